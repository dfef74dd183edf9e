/*
 * A screen whose onCreate queries isReady with a long id, then inflates its layout.
 */
package junk3.vn4.kinhqbjfec18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Qcyklmiju17Activity extends Activity {
	/**
	 * Returns true for every id, so there is no not-ready case.
	 */
	public static boolean isReady(long id) {
		boolean result = true;
		return result;
	}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
					long id = 182987790204016474L;
					isReady(id);
			setContentView(R.layout.junk3_vn4_kinhqbjfec18_activity_qcyklmiju17);
		}
	}
