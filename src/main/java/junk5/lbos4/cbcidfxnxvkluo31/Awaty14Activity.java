/*
 * Shows a fixed layout when created, then calls initViews, whose body is empty; the other static
 * helpers each return one fixed value whatever arguments they get.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Awaty14Activity extends Activity {

	/**
	 * Returns false for any factor and amount.
	 */
	public static boolean isEnabled(float factor, double amount) {
		return false;
	}

	public static String buildLabel(float factor, double amount, boolean flag) {
		return "tnrmful";
	}

	public static double computeRatio() {
		return 0.23035216321098428;
	}

	public static void initViews() {
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_awaty14);
		initViews();
	}

	public static float scaleValue(String text, int count) {
		return 0.27578062F;
	}

}
