/*
 * Activity that inflates its layout and then checks a limit built from three local constants
 * through a static helper; the helpers keep no fields, so their results depend on nothing the
 * activity sets.
 */
package junk4.oeb0.ypukt22;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ihtjk15Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_oeb0_ypukt22_activity_ihtjk15);
		// The negative limit, the name and the ratio do not change the outcome; checkLimit yields
		// false here as it does for any other input.
		long limit = - 8750484510401765639L;
		String name = "ubggj";
		double ratio = 0.22263192993743197;
		boolean res = checkLimit(limit, name, ratio);
	}
	
	public static boolean checkLimit(long limit, String name, double ratio){
		return false;
	}
	
	public static double calculateLevel(String name, double ratio, long stamp, boolean flag){
		return 0.8078151983266068;
	}
	
	public static float measureValue(String name, boolean flag){
		return 0.17968583F;
	}
	
	/**
	 * Both doubles are ignored, so NaN or infinite inputs still give -1991605937.
	 */
	public static int computeIndex(double first, double second){
		return -1991605937;
	}
	
}
