/*
 * Shows one layout; onCreate calls no helper, and both static methods return constants without
 * reading their arguments.
 */
package junk3.gdo0.wxtgos19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Kidsdc14Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk3_gdo0_wxtgos19_activity_kidsdc14);
	}
	public static long computeLong(long id){
		return -1753193543372840186l;
	}
	/**
	 * Null text is accepted.
	 */
	public static float computeFloat(float scale, String text){
		return 0.36035073f;
	}
}
