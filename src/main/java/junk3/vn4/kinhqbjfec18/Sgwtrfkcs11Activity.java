/*
 * Backs one screen. onCreate passes two strings to notifyPair and then sets the layout. The other
 * static helpers return constants and share no state with onCreate.
 */
package junk3.vn4.kinhqbjfec18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Sgwtrfkcs11Activity extends Activity {
	/**
	 * Returns the same int for any weight and flag.
	 */
	public static int indexOffset(double weight, boolean flag) {
		int result = -486014467;
		return result;
	}
	/**
	 * Returns a fixed positive long that does not depend on any input.
	 */
	public static long timeoutMillis() {
		long result = 4692347842202321070L;
							return result;
	}
	public static float thresholdLevel() {
		float result = 0.63424003f;
		return result;
	}
	/**
	 * The body is empty, so status and region are neither stored nor sent anywhere.
	 */
	public static void notifyPair(String status, String region) {
	}
	/**
	 * Returns a constant long whatever scale holds.
	 */
	public static long seedFromScale(float scale) {
		long result = 8293867266012257581L;
							return result;
	}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
					String status = "qvpgja";
					String region = "oftohv";
					notifyPair(status, region);
			setContentView(R.layout.junk3_vn4_kinhqbjfec18_activity_sgwtrfkcs11);
		}
	}
