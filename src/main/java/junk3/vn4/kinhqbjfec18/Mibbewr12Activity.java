/*
 * One screen: onCreate calls mixValue with an int and a double, then inflates the layout. Each of
 * the five static helpers returns a hard-coded value that is independent of its arguments, and
 * none reads shared state.
 */
package junk3.vn4.kinhqbjfec18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Mibbewr12Activity extends Activity {
	/**
	 * Returns the same int for any name, null included, and for either flag.
	 */
	public static int resolveKey(String name, boolean flag) {
		int result = -1011194639;
							return result;
	}
	/**
	 * Returns a fixed double regardless of factor.
	 */
	public static double ratioOf(float factor) {
		double result = 0.25504621460964494d;
							return result;
	}
	public static double coefficientFor(boolean flag) {
		double result = 0.3657430977668653d;
						return result;
	}
	/**
	 * Returns a fixed long rather than combining id, weight or label.
	 */
	public static long hashPair(String id, float weight, String label) {
		long result = 227467692904585217L;
							return result;
	}
	/**
	 * Score and factor do not change the returned int.
	 */
	public static int mixValue(int score, double factor) {
		int result = -725767839;
		return result;
	}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
					// The int named key fills the score parameter of mixValue.
					int key = -860980439;
					double weight = 0.5186831633325484d;
					mixValue(key, weight);
			setContentView(R.layout.junk3_vn4_kinhqbjfec18_activity_mibbewr12);
		}
	}
