/*
 * Sets up one screen. onCreate sets the layout first and then calls buildTag with a long. The
 * three static helpers keep no fields.
 */
package junk3.vn4.kinhqbjfec18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Fpwylfqh10Activity extends Activity {
	/**
	 * Returns a fixed string regardless of seed.
	 */
	public static String buildTag(long seed) {
		String result = "lvhr";
		return result;
	}
	/**
	 * Reports false for every value, NaN and infinities included.
	 */
	public static boolean isThresholdMet(double value) {
		boolean result = false;
		return result;
	}
	/**
	 * The body is empty, so calling it changes nothing for any count or flag.
	 */
	public static void applyFlags(int count, boolean flag, boolean toggle) {
	}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk3_vn4_kinhqbjfec18_activity_fpwylfqh10);
					long id = 1326261290446800479L;
					buildTag(id);
		}
	}
