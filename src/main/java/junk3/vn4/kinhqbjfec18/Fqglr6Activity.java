/*
 * A screen whose onCreate checks isEnabled with an int flag, then sets its layout.
 */
package junk3.vn4.kinhqbjfec18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Fqglr6Activity extends Activity {
	/**
	 * Answers true for every input, so no flag value yields false.
	 */
	public static boolean isEnabled(int flag) {
		boolean result = true;
		return result;
	}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
					int flag = 2057247478;
					isEnabled(flag);
			setContentView(R.layout.junk3_vn4_kinhqbjfec18_activity_fqglr6);
		}
	}
