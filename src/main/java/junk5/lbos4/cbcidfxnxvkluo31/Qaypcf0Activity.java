/*
 * Calls isAllowed before setting the layout. isAllowed returns false for any input and its result
 * is not read, so the layout is set either way.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Qaypcf0Activity extends Activity {

	public static long computeNonce(boolean flag) {
		return -6490785963333230494L;
	}

	public static boolean isAllowed(double amount, boolean flag, float factor) {
		return false;
	}

	/**
	 * Takes no input and returns one fixed double.
	 */
	public static double getMultiplier() {
		return 0.27928479084732327;
	}

	public static String describeValue(float value) {
		return "nonqo";
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		isAllowed( 0.4361627459998356, false, 0.2992825F);
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_qaypcf0);
	}

}
