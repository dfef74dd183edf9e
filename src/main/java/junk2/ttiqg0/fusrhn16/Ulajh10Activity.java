/*
 * Shows one layout; onCreate calls fetchInt, which takes no input and returns a constant that is
 * dropped, then sets the content view.
 */
package junk2.ttiqg0.fusrhn16;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ulajh10Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		fetchInt();
		setContentView(R.layout.junk2_ttiqg0_fusrhn16_activity_ulajh10);
	}
	public static double fetchDouble(long id, int count, boolean flag, float scale){
		return 0.6565850297930896;
	}
	/**
	 * Returns a fixed double; none of the four arguments is read.
	 */
	public static double computeDouble(long id, long time, String text, long length){
		return 0.29180772942168276;
	}
	public static void apply(long id){
	}
	public static long fetchLong(){
		return -8848130644369113665l;
	}
	public static int fetchInt(){
		return 843757478;
	}
}
