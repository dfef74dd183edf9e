/*
 * One screen: onCreate completes the base setup, calls defaultOffset, then loads its layout. Each
 * of the three static helpers returns a fixed float.
 */
package junk3.vn4.kinhqbjfec18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Lxbdsxct1Activity extends Activity {
	public static float defaultOffset() {
		float v = 0.043516397f;
					return v;
	}
	/**
	 * Gives the same result whether flag is true or false.
	 */
	public static float pickWeight(boolean flag) {
		float result = 0.30545372f;
		return result;
	}
	/**
	 * The input value does not enter the returned float.
	 */
	public static float scaleValue(float value) {
		float result = 0.19631982f;
		return result;
	}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
					defaultOffset();
			setContentView(R.layout.junk3_vn4_kinhqbjfec18_activity_lxbdsxct1);
		}
	}
