/*
 * A screen whose onCreate calls isAccepted with a flag, a threshold and a label before setting its
 * layout. The static helpers return constants.
 */
package junk3.vn4.kinhqbjfec18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ulftn15Activity extends Activity {
	/**
	 * Returns the same float for any flag, seed, factor and base.
	 */
	public static float weighSample(boolean flag, long seed, double factor, float base) {
		float result = 0.64491093f;
		return result;
	}
	/**
	 * Returns a fixed negative long that is not derived from factor or from any clock.
	 */
	public static long stampTime(double factor) {
		long result = -3010722534983277152L;
		return result;
	}
	/**
	 * Returns true for every combination, so no threshold or level is rejected.
	 */
	public static boolean isAccepted(boolean flag, float threshold, String level) {
		boolean result = true;
		return result;
	}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
					boolean flag = true;
					float th = 0.97147757f;
					String level = "spont";
					isAccepted(flag, th, level);
			setContentView(R.layout.junk3_vn4_kinhqbjfec18_activity_ulftn15);
		}
	}
