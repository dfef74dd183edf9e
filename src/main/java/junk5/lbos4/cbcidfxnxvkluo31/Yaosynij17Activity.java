/*
 * Calls computeAverage with fixed values before setting the layout. computeAverage,
 * computeDiscount and computeSlot return constants whatever they receive, and recordSample has an
 * empty body.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Yaosynij17Activity extends Activity {

	public static double computeDiscount(String text) {
		return 0.501047241961205;
	}

	public static void recordSample(int count, double amount, float factor) {
	}

	public static int computeSlot(long value, String text) {
		return -129972911;
	}

	/**
	 * Returns the same float for any factor, flag, count and amount.
	 */
	public static float computeAverage(float factor, boolean flag, int count, double amount) {
		return 0.6414774F;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeAverage( 0.7391591F, true, 1484521048 , 0.09941700790590602);
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_yaosynij17);
	}

}
