/*
 * Calls getLimit and discards its constant result before inflating a fixed layout; the other
 * static helpers also ignore their arguments and return fixed values.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class LimitActivity extends Activity {

	public static long getLimit() {

		return 5562109284022298597L;
	}

	public static float getAdjustment(boolean flag, float thresold, java.lang.String label) {

		return 0.88626885F;
	}

	public static float getMultiplier(boolean data, double uses) {

		return 0.23612767F;
	}

	public static long getBaseId() {

		return -7484991695720846961L;
	}

	/**
	 * Returns true for any text, including an empty string or null.
	 */
	public static boolean isValid(java.lang.String text) {

		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getLimit();

		setContentView(R.layout.junk2_geua7_bbpnlpekkdnhge29_activity_odranbqqs8);

	}

}
