/*
 * A screen whose onCreate passes four local values to recordEvent, then sets its layout.
 */
package junk3.vn4.kinhqbjfec18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ytsnxrtos20Activity extends Activity {
	/**
	 * Returns a constant float with no inputs.
	 */
	public static float offsetScale() {
		float result = 0.22145551f;
		return result;
	}
	/**
	 * The body is empty, so nothing is recorded for any id, flag, label or tag.
	 */
	public static void recordEvent(long id, boolean flag, String label, boolean tag) {
	}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
					long id = -6980729240936671774L;
					// The local start fills recordEvent's flag parameter, and the local flag fills
					// tag.
					boolean start = true;
					String label = "souvg";
					boolean flag = false;
					recordEvent(id, start, label, flag);
			setContentView(R.layout.junk3_vn4_kinhqbjfec18_activity_ytsnxrtos20);
		}
	}
