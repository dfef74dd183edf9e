/*
 * One screen: onCreate sets its layout, then calls packRange with two doubles. The static helpers
 * each return a constant or do nothing, and hold no fields.
 */
package junk3.vn4.kinhqbjfec18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Vbgcjr14Activity extends Activity {
	/**
	 * Returns a fixed double for any id and factor.
	 */
	public static double estimateGain(long id, double factor) {
		double v = 0.0872708421896552d;
					return v;
	}
	/**
	 * Returns a constant long; scale is not hashed.
	 */
	public static long hashFloat(float scale) {
		long result = -177105948900224286L;
		return result;
	}
	/**
	 * Returns the same long whatever the range. Low above high, as onCreate passes with 0.97 and
	 * 0.06, is accepted.
	 */
	public static long packRange(double low, double high) {
		long result = -8012856786996979632L;
		return result;
	}
	/**
	 * The body is empty, and the class has no state to clear.
	 */
	public static void clearState() {
	}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk3_vn4_kinhqbjfec18_activity_vbgcjr14);
					double low = 0.9697557871802737d;
					double high = 0.057799603557414314d;
					packRange(low, high);
		}
	}
