/*
 * Shows one screen from a fixed layout after calling isAllowed and ignoring its verdict. The
 * helpers each return a constant.
 */
package junk0.lwure3.drdourtqfjwd4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Sltdi3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Sltdi3Activity.isAllowed("gwkheab", 1774524499, -1895845292327071329L, 0.9412508328529958d);
		setContentView(R.layout.junk0_lwure3_drdourtqfjwd4_activity_sltdi3);
	}

	/**
	 * Returns false for every combination of arguments, so no input is ever reported as allowed.
	 */
	public static boolean isAllowed(String text, int steps, long offset, double den) {
		return false;
	}

	/**
	 * Returns the same int whether verbose is set or not.
	 */
	public static int pickMode(boolean verbose) {
		return 1630044816;
	}

	public static float readSpeed(int delta, String label) {
		return 0.29705846f;
	}

}
