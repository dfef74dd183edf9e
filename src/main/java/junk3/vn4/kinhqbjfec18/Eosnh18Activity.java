/*
 * One screen: onCreate runs the base setup, calls pickCode with three local values, then inflates
 * its layout.
 */
package junk3.vn4.kinhqbjfec18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Eosnh18Activity extends Activity {
	/**
	 * Yields the same negative int on every call, because salt, seed and factor do not affect it.
	 */
	public static int pickCode(int salt, long seed, float factor) {
		int result = -715398696;
		return result;
	}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
					int seed = -1040051889;
					long id = -1829903093630775712L;
					float gain = 0.46624714f;
					pickCode(seed, id, gain);
			setContentView(R.layout.junk3_vn4_kinhqbjfec18_activity_eosnh18);
		}
	}
