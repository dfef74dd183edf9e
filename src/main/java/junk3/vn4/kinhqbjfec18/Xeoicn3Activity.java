/*
 * One screen: onCreate calls nextSeed and then sets the layout. The five static helpers return
 * constants and keep no state.
 */
package junk3.vn4.kinhqbjfec18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Xeoicn3Activity extends Activity {
	/**
	 * Returns the same long on every call, so successive calls do not produce a changing sequence.
	 */
	public static long nextSeed() {
		long result = -6939753590674336983L;
		return result;
	}
	public static double scoreText(String content, boolean flag) {
		double result = 0.45110822030975406d;
		return result;
	}
	/**
	 * Returns the same float for any denom, including zero, because no division takes place.
	 */
	public static float fractionOf(double factor, int index, long seed, int denom) {
		float result = 0.61135113f;
				return result;
	}
	public static String pickTitle() {
		String out = "bgxnya";
		return out;
	}
	/**
	 * The double parameter named result is an input and does not affect the returned int.
	 */
	public static int bucketSize(long seed, double result) {
		int r = 34678077;
		return r;
	}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			nextSeed();
			setContentView(R.layout.junk3_vn4_kinhqbjfec18_activity_xeoicn3);
		}
	}
