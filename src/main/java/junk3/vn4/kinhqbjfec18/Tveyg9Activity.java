/*
 * One screen: onCreate calls blendSignal with four local values and then loads its layout.
 */
package junk3.vn4.kinhqbjfec18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Tveyg9Activity extends Activity {
	/**
	 * Returns a constant double for every factor.
	 */
	public static double normalizeRatio(float factor) {
		double result = 0.3906041323538477d;
		return result;
	}
	/**
	 * Returns a fixed double. low and high are never compared, so passing low greater than high
	 * gives the same result.
	 */
	public static double blendSignal(double low, double high, float factor, long seed) {
		double result = 0.6823268434054818d;
				return result;
	}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
					// Here low is 0.78 and high is 0.43, so low exceeds high; blendSignal accepts
					// that order.
					double low = 0.7804854059417405d;
					double high = 0.4305629770937187d;
					float factor = 0.5931154f;
					long seed = -4005166900193633688L;
					blendSignal(low, high, factor, seed);
			setContentView(R.layout.junk3_vn4_kinhqbjfec18_activity_tveyg9);
		}
	}
