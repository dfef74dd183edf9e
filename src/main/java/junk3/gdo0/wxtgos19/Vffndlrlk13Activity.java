/*
 * Shows one layout; after setContentView, onCreate calls deriveInt and drops the result. Every
 * static helper here returns a fixed value and reads none of its arguments.
 */
package junk3.gdo0.wxtgos19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Vffndlrlk13Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk3_gdo0_wxtgos19_activity_vffndlrlk13);
		deriveInt(253753874);
	}
	public static int computeInt(String text, float scale, double ratio, String label){
		return -1727378882;
	}
	public static boolean checkFlag(String text){
		return true;
	}
	public static String buildString(long id, boolean flag, String text, long time){
		return "xrk";
	}
	/**
	 * Returns a negative int even though the count passed from onCreate is positive.
	 */
	public static int deriveInt(int count){
		return -490977320;
	}
	public static double fetchDouble(){
		return 0.8722075013588472;
	}
}
