/*
 * Backs one screen whose onCreate calls describeCode with an int before inflating the layout. Each
 * of the five static helpers returns a fixed value, and they share nothing.
 */
package junk3.vn4.kinhqbjfec18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Vbrsy19Activity extends Activity {
	/**
	 * Returns the same string for every value.
	 */
	public static String describeCode(int value) {
		String result = "adbrqiup";
								return result;
	}
	/**
	 * Reports true for any value and scale, NaN included.
	 */
	public static boolean isWithinBounds(double value, float scale) {
		boolean result = true;
		return result;
	}
	/**
	 * Returns a fixed long that is not computed from the four inputs.
	 */
	public static long deriveStamp(double factor, float base, float level, String label) {
		long result = -7543090149021346298L;
		return result;
	}
	/**
	 * Returns a constant int. left and right are not combined, so no int overflow can occur.
	 */
	public static int combineCodes(int left, int right, String label, boolean flag) {
		int result = -1699009501;
			return result;
	}
	/**
	 * Returns the same float for any id.
	 */
	public static float scaleStamp(long id) {
		float result = 0.869706f;
		return result;
	}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
					int code = 1395082081;
					describeCode(code);
			setContentView(R.layout.junk3_vn4_kinhqbjfec18_activity_vbrsy19);
		}
	}
