/*
 * Backs one screen. onCreate sets its layout first and then calls checkToken with a float and a
 * string. Each of the five static helpers returns a constant and keeps no state.
 */
package junk3.vn4.kinhqbjfec18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Mdbxc4Activity extends Activity {
	/**
	 * Returns a fixed negative int with no inputs.
	 */
	public static int readLimit() {
		int result = -918125773;
		return result;
	}
	/**
	 * Returns one fixed string for every flag, code and seed.
	 */
	public static String formatName(boolean flag, int code, long seed) {
		String result = "eqnxf";
		return result;
	}
	/**
	 * The output is the same int for any double, including NaN and infinities.
	 */
	public static int quantize(double value) {
		int result = -955017578;
		return result;
	}
	public static int countItems() {
		int result = 599502443;
		return result;
	}
	/**
	 * Reports false for every factor and token. A null token throws nothing because it is not
	 * dereferenced.
	 */
	public static boolean checkToken(float factor, String token) {
		boolean result = false;
		return result;
	}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk3_vn4_kinhqbjfec18_activity_mdbxc4);
					float scale = 0.7457208f;
					String id = "hvvuj";
					checkToken(scale, id);
		}
	}
