/*
 * A screen whose onCreate calls isSettled with a float and a flag, then sets its layout.
 */
package junk3.vn4.kinhqbjfec18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Vgntohr8Activity extends Activity {
	/**
	 * Returns a constant float for any flag and seed.
	 */
	public static float sampleLevel(boolean flag, long seed) {
		float result = 0.32037485f;
		return result;
	}
	/**
	 * Returns false for every factor and prefix. A null prefix raises nothing because it is not
	 * read.
	 */
	public static boolean matchesPattern(double factor, String prefix) {
		boolean result = false;
		return result;
	}
	/**
	 * Returns true whatever factor and flag are.
	 */
	public static boolean isSettled(float factor, boolean flag) {
		boolean result = true;
		return result;
	}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
					float level = 0.62458587f;
					boolean flag = false;
					isSettled(level, flag);
			setContentView(R.layout.junk3_vn4_kinhqbjfec18_activity_vgntohr8);
		}
	}
