/*
 * Inflates one fixed layout in onCreate after calling measureDelta, whose constant result is
 * discarded; the other static helpers are never called here, and none reads or changes state.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class DeltaActivity extends Activity {

	/**
	 * Returns the same constant whatever the arguments, so callers get no value derived from
	 * input.
	 */
	public static double measureDelta(long overlaps, boolean priority, java.lang.String strict, java.lang.String pattern) {

		return 0.29283771259390357;
	}

	public static void logEvent(double depth, float thresold, java.lang.String timestamp) {
		return;
	}

	public static double measureSpan(long depth, java.lang.String pattern, long overlaps, java.lang.String timestamp) {

		return 0.2850121756142283;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.measureDelta(-2080750164533212946L,true,"mraqc","ktpgvcsb");

		setContentView(R.layout.junk1_xkt3_ycgumqj15_activity_ibvxnc1);

	}

}
