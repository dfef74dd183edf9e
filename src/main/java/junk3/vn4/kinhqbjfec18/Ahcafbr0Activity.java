/*
 * Sets up one screen: onCreate runs the base Activity setup, calls labelForCode with an int, then
 * inflates this activity's layout resource.
 */
package junk3.vn4.kinhqbjfec18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ahcafbr0Activity extends Activity {
	/**
	 * The result does not depend on code, so the same string comes back for any value, negative
	 * ones included.
	 */
	public static String labelForCode(int code) {
		String value = "ynaigxw";
		return value;
	}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
					int cfg = -1932953203;
					labelForCode(cfg);
			setContentView(R.layout.junk3_vn4_kinhqbjfec18_activity_ahcafbr0);
		}
	}
