/*
 * Shows one screen from a fixed layout and calls nothing else. Each static helper returns a
 * constant without looking at its arguments.
 */
package junk0.lwure3.drdourtqfjwd4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Iuoijit12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_lwure3_drdourtqfjwd4_activity_iuoijit12);
	}

	/**
	 * Neither start nor end is checked against text, so any range gives the same result, even a
	 * reversed or out-of-bounds one.
	 */
	public static int pickIndex(double den, String text, int start, int end) {
		return 1245332663;
	}

	public static float readGain() {
		return 0.64128506f;
	}

	public static String formatTag(String source, float threshold, float value) {
		return "soawhihyhs";
	}

	public static float measureWidth(long seed) {
		return 0.4250995f;
	}

	public static float sampleLevel(double source, int limit, long seed) {
		return 0.20513493f;
	}

}
