/*
 * Backs one screen whose onCreate calls computeOffset with four local values before setting the
 * layout. The four static helpers each return a constant and share no state, so they can be called
 * in any order.
 */
package junk3.vn4.kinhqbjfec18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Dtyeyq13Activity extends Activity {
	/**
	 * Takes no inputs and returns a constant.
	 */
	public static float gainLevel() {
		float result = 0.29200786f;
		return result;
	}
	public static float baseRatio() {
		float result = 0.59821004f;
					return result;
	}
	/**
	 * The output is the same double for any flag, base or seed.
	 */
	public static double scaleFactor(boolean flag, double base, long seed) {
		double result = 0.5203145084083767d;
							return result;
	}
	/**
	 * Returns one constant, because index, base, flag and factor do not enter the result.
	 */
	public static double computeOffset(int index, double base, boolean flag, float factor) {
		double result = 0.23465644945534236d;
							return result;
	}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The int seed is passed where computeOffset expects its index parameter.
			int seed = -1863980026;
			double level = 0.9621648942930634d;
			boolean active = true;
			// The float gain fills computeOffset's factor slot.
			float gain = 0.10726333f;
					computeOffset(seed, level, active, gain);
			setContentView(R.layout.junk3_vn4_kinhqbjfec18_activity_dtyeyq13);
		}
	}
