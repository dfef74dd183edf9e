/*
 * Shows one screen from a fixed layout after calling logEvent with fixed values. logEvent has an
 * empty body, and the other helpers each return a constant.
 */
package junk0.lwure3.drdourtqfjwd4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Jjbjkkbu14Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Jjbjkkbu14Activity.logEvent(0.15345321320735517d, "jjgmhp", 0.02514244124570042d, 0.6068493203255482d);
		setContentView(R.layout.junk0_lwure3_drdourtqfjwd4_activity_jjbjkkbu14);
	}

	/**
	 * Records nothing: the body is empty, so a call has no effect.
	 */
	public static void logEvent(double lhs, String tag, double value, double offset) {
	}

	public static long readOffset() {
		return 2719844263730553446L;
	}

	/**
	 * Gives true for any input, including NaN.
	 */
	public static boolean isVisible(double source) {
		return true;
	}

	public static float measureGap(String seed) {
		return 0.37139237f;
	}

}
