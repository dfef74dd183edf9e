/*
 * Calls getRatio and does not read its fixed double before setting the layout. The other static
 * helpers return fixed labels, booleans, floats and longs without reading their parameters.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Tbbfjbqo24Activity extends Activity {

	public static String getLabel() {
		return "uhwvo";
	}

	/**
	 * Reports true for every count and factor.
	 */
	public static boolean isSatisfied(int count, float factor) {
		return true;
	}

	public static float computeBlend(float first, boolean flag, float second, long value) {
		return 0.102297366F;
	}

	public static double getRatio() {
		return 0.4426985521402167;
	}

	public static long computeStamp(boolean flag, int count, long value) {
		return -3065544791004188317L;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		getRatio();
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_tbbfjbqo24);
	}

}
