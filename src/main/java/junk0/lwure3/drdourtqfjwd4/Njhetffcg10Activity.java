/*
 * Shows one screen from a fixed layout and calls none of its static helpers. Each helper returns a
 * constant, except logUsage, which does nothing.
 */
package junk0.lwure3.drdourtqfjwd4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Njhetffcg10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_lwure3_drdourtqfjwd4_activity_njhetffcg10);
	}

	public static double readRadius() {
		return 0.24430345083019d;
	}

	/**
	 * Has an empty body: nothing is logged and no argument is checked.
	 */
	public static void logUsage(long startTime, boolean includeAll, int minCount, String label) {
	}

	public static float readScore(boolean includeAll, double startTime, boolean verbose) {
		return 0.90253764f;
	}

	public static String buildHeader() {
		return "sbqymcc";
	}

	/**
	 * Returns a fixed negative long for any seedOffset, even 0.
	 */
	public static long readCount(int seedOffset) {
		return -7361514820440054393L;
	}

}
