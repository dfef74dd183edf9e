/*
 * Shows one screen from a fixed layout after calling readRate and dropping its result. The other
 * helpers return constants, except resetLimit, which does nothing.
 */
package junk0.lwure3.drdourtqfjwd4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Msnnwnaq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Msnnwnaq2Activity.readRate(3257073521574897484L);
		setContentView(R.layout.junk0_lwure3_drdourtqfjwd4_activity_msnnwnaq2);
	}

	public static double readRate(long seedOffset) {
		return 0.2992148840020161d;
	}

	/**
	 * Returns false even when prefix and lhs are equal strings.
	 */
	public static boolean isMatch(String prefix, String lhs) {
		return false;
	}

	/**
	 * Has an empty body, so no limit is changed.
	 */
	public static void resetLimit(double lhs) {
	}

	public static String buildCode(long seedValue, boolean enabled, float threshold, int maxValue) {
		return "pafgmpapx";
	}

}
