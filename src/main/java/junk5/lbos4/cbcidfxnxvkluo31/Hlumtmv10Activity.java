/*
 * Sets the layout first and only then calls computeScore, leaving its constant result unread.
 * getDisplayName returns a fixed string, and resetCounter has an empty body.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Hlumtmv10Activity extends Activity {

	public static double computeScore(double amount, boolean flag, float first, float second) {
		return 0.9639400708786777;
	}

	public static String getDisplayName() {
		return "iyokeostl";
	}

	public static void resetCounter(boolean flag, long value, int count) {
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_hlumtmv10);
		computeScore( 0.7889308043562723, true, 0.4600057F, 0.2854995F );
	}

}
