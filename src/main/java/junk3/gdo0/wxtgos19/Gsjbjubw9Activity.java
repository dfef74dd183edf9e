/*
 * Shows one layout; onCreate calls computeInt and drops its result, and each static helper here
 * returns a fixed value without reading its arguments.
 */
package junk3.gdo0.wxtgos19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Gsjbjubw9Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		computeInt(0.275449777192309, -1074841989, true);
		setContentView(R.layout.junk3_gdo0_wxtgos19_activity_gsjbjubw9);
	}
	public static long computeLong(String text, double ratio, String label, long id){
		return 6355989202747661693l;
	}
	public static long deriveLong(double ratio){
		return 2927462942171934667l;
	}
	/**
	 * The negative count and true flag passed from onCreate do not affect the returned int.
	 */
	public static int computeInt(double ratio, int count, boolean flag){
		return 1212691438;
	}
	public static long fetchLong(){
		return 2228380654800558609l;
	}
	public static float computeFloat(int count){
		return 0.4068439f;
	}
}
