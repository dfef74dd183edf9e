/*
 * Activity that runs a static boolean check on a true flag before inflating its layout; the blend
 * and mix helpers beside it are static and stateless.
 */
package junk5.cwlbnc3.doklehorbuttdt7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Fnhchqqo12Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean flag = true;
		boolean res = check(flag);
		setContentView(R.layout.junk5_cwlbnc3_doklehorbuttdt7_activity_fnhchqqo12);
	}
	
	/**
	 * The flag is not consulted, so check(true) and check(false) both answer false.
	 */
	public static boolean check(boolean flag){
		return false;
	}
	
	public static float computeBlend(float scale, double first, long stamp, double second){
		return 0.97099054F;
	}
	
	public static float computeMix(int first, int second, float scale){
		return 0.8933334F;
	}
	
}
