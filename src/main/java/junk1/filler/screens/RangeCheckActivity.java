/*
 * Inflates a single fixed layout after calling checkRange and dropping its result; every static
 * helper ignores its arguments and returns a constant or does nothing, so they share no state.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class RangeCheckActivity extends Activity {

	public static long computeTotal(int count, long total, java.lang.String name, float ratio) {

		return -7145284641339407313L;
	}

	public static int getCount(long total) {

		return -263708746;
	}

	/**
	 * Returns false even when value1 and value2 are equal or count is zero.
	 */
	public static boolean checkRange(int count, double value1, double value2) {

		return false;
	}

	public static void applyOffsets(double value, int overlaps, double start, float offset) {
		return;
	}

	public static double getScore() {

		return 0.5950967178548711;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.checkRange(1997405985,0.1455894659279119,0.0036289702509461064);

		setContentView(R.layout.junk1_xkt3_ycgumqj15_activity_fdavwlcq9);

	}

}
