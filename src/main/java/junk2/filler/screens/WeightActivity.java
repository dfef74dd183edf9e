/*
 * Calls getWeightValue with fixed arguments and ignores the constant it returns, then inflates
 * this screen's single layout; getRate is not called.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class WeightActivity extends Activity {

	public static double getWeightValue(float rangeEnd, boolean overlaps) {

		return 0.7486723569841327;
	}

	/**
	 * Returns one constant for any argument values.
	 */
	public static float getRate(float rangeEnd, double uses, float strict, boolean rangeStart) {

		return 0.4774794F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWeightValue(0.69796187F,true);

		setContentView(R.layout.junk2_geua7_bbpnlpekkdnhge29_activity_opetxfk6);

	}

}
