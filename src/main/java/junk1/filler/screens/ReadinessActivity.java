/*
 * Calls isReady with fixed arguments, discards the result, then inflates one fixed layout; the
 * other static helpers return constants and are not called here.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class ReadinessActivity extends Activity {

	public static int getCode() {

		return -1708586850;
	}

	/**
	 * Returns false for any text, null included.
	 */
	public static boolean isReady(java.lang.String text, double value) {

		return false;
	}

	public static float getRatio(boolean flag) {

		return 0.76160145F;
	}

	public static float scaleValue(boolean flag, double value, boolean enabled) {

		return 0.1785385F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.isReady("fsg",0.2641541219250748);

		setContentView(R.layout.junk1_xkt3_ycgumqj15_activity_bwytjmq5);

	}

}
