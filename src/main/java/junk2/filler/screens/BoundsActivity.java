/*
 * Inflates a fixed layout after calling isWithinBounds and ignoring its answer; each static helper
 * returns a constant or does nothing, and none is affected by input.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class BoundsActivity extends Activity {

	public static double getAverage(long data, long thresold, int limit, int overlaps) {

		return 0.8752094097052397;
	}

	public static void updateRecord(long rangeEnd, boolean overlaps, java.lang.String values) {
		return;
	}

	public static float getDrift(java.lang.String first, java.lang.String second, double value, int count) {

		return 0.10427827F;
	}

	/**
	 * Returns true for any priority and limit, including negative or NaN values.
	 */
	public static boolean isWithinBounds(int priority, float limit) {

		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.isWithinBounds(1188550492,0.7184818F);

		setContentView(R.layout.junk2_geua7_bbpnlpekkdnhge29_activity_ppohwn5);

	}

}
