/*
 * Activity whose onCreate runs a static reset hook and then inflates its layout; the static
 * helpers beside it hold no state and need no instance.
 */
package junk4.oeb0.ypukt22;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Cpxuqj11Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		reset();
		setContentView(R.layout.junk4_oeb0_ypukt22_activity_cpxuqj11);
	}
	
	public static void reset(){}
	
	public static void updateState(double offset, float scale, double ratio, String tag){}
	
	public static void applyOffsets(String tag, double x, double y, double z){}
	
	/**
	 * All three arguments are ignored, so any call, such as computeRatio(null, 0L, "x"), yields
	 * 0.30061182432539446 and a null tag is accepted.
	 */
	public static double computeRatio(String tag, long stamp, String key){
		return 0.30061182432539446;
	}
	
}
