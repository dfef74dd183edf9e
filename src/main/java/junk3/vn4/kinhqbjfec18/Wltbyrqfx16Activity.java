/*
 * A screen whose onCreate calls baseWeight, which returns a fixed double, then inflates its
 * layout.
 */
package junk3.vn4.kinhqbjfec18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Wltbyrqfx16Activity extends Activity {
	public static double baseWeight() {
		double result = 0.22220728769616416d;
		return result;
	}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The returned double is not kept, so it has no bearing on the layout set next.
			baseWeight();
			setContentView(R.layout.junk3_vn4_kinhqbjfec18_activity_wltbyrqfx16);
		}
	}
