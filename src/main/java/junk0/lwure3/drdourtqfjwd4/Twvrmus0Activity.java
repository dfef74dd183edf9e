/*
 * Shows one screen from a fixed layout after calling readTimeout and ignoring its value. Each
 * static helper returns one constant.
 */
package junk0.lwure3.drdourtqfjwd4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Twvrmus0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Twvrmus0Activity.readTimeout();
		setContentView(R.layout.junk0_lwure3_drdourtqfjwd4_activity_twvrmus0);
	}

	/**
	 * The value is fixed and negative.
	 */
	public static long readTimeout() {
		return -6806157419395773549L;
	}

	/**
	 * None of angleRad, text, steps or speed is read, so every call gives the same double.
	 */
	public static double readMix(double angleRad, String text, boolean steps, float speed) {
		return 0.03005557367455547d;
	}

	public static double readTilt(int seedValue, int position, long spacing, float multiplier) {
		return 0.5533493389241172d;
	}

	/**
	 * Returns one constant regardless of offset or maxValue.
	 */
	public static double readPressure(long offset, int maxValue) {
		return 0.7656719579134993d;
	}

}
