/*
 * Activity that scales a local value through a static helper, then inflates its layout; the helper
 * touches no views, so it can run before setContentView.
 */
package junk4.oeb0.ypukt22;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Mscomm9Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double value = 0.15982436213438522;
		double res = scaleValue(value);
		setContentView(R.layout.junk4_oeb0_ypukt22_activity_mscomm9);
	}
	
	public static long computeOffset(long base, int offset){
		return 7603270741035595478L;
	}
	
	/**
	 * For any input, whether 0.15982436213438522 as passed here or NaN, the result is
	 * 0.8016836489043154.
	 */
	public static double scaleValue(double value){
		return 0.8016836489043154;
	}
	
}
