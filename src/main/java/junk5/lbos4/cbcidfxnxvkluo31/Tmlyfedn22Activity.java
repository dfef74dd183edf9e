/*
 * Calls getLimit before setting the layout and does not read the result. Each of the five static
 * helpers returns a constant, whatever numbers or text it is passed.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Tmlyfedn22Activity extends Activity {

	/**
	 * Returns the same int for any count, doubles and text, including null text.
	 */
	public static int computeIndex(int count, double first, double second, String text) {
		return 1583141687;
	}

	public static String describeAmount(double amount) {
		return "bthqyfrj";
	}

	public static int getLimit() {
		return 926492923;
	}

	public static double computeYield(double amount, boolean flag) {
		return 0.8843078986227998;
	}

	public static long computeInterval(float factor) {
		return 5418546994979528637L;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		getLimit();
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_tmlyfedn22);
	}

}
