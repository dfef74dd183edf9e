/*
 * Calls getSeed and drops its constant result before inflating a fixed layout; mixValue and
 * getRatioValue also return constants unrelated to their arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class SeedActivity extends Activity {

	public static float getRatioValue(int data, int rangeStart) {

		return 0.107121825F;
	}

	public static long getSeed() {

		return 3196428300701217838L;
	}

	/**
	 * Both arguments are unused.
	 */
	public static long mixValue(long uses, boolean data) {

		return -3184140962194172808L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getSeed();

		setContentView(R.layout.junk2_geua7_bbpnlpekkdnhge29_activity_okiqjr4);

	}

}
