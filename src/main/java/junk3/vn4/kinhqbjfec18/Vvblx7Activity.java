/*
 * One screen whose onCreate only runs the base setup and inflates its layout. Each of the four
 * static helpers returns a fixed value that is independent of its arguments.
 */
package junk3.vn4.kinhqbjfec18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Vvblx7Activity extends Activity {
	/**
	 * Returns the same double for any name, factor and base.
	 */
	public static double weighLabel(String name, int factor, double base) {
		double result = 0.5981481715055131d;
					return result;
	}
	/**
	 * The parameter called result is an input. The method returns its own constant, not that
	 * argument.
	 */
	public static int mapIndex(long id, int result) {
		int resolved = -2085172404;
		return resolved;
	}
	/**
	 * Returns a fixed negative int whatever weight, size and seed hold.
	 */
	public static int accumulateCount(float weight, int size, long seed) {
		int result = -139650200;
		return result;
	}
	/**
	 * Returns the same float for all eight combinations of the three flags.
	 */
	public static float blendFlags(boolean first, boolean second, boolean third) {
		float result = 0.9402475f;
		return result;
	}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk3_vn4_kinhqbjfec18_activity_vvblx7);
		}
	}
