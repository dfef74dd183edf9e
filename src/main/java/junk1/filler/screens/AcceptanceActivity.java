/*
 * Shows a single fixed layout when created; before inflating it, onCreate calls the static
 * isAccepted check and discards its result, so no helper here affects what the screen displays.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class AcceptanceActivity extends Activity {

	/**
	 * Ignores all four arguments and returns true for any input.
	 */
	public static boolean isAccepted(int values, java.lang.String values2, long uses, int repeatCount) {

		return true;
	}

	public static double computeRate(double data, java.lang.String values) {

		return 0.14368852683919509;
	}

	public static void recordTimestamp(long repeatCount) {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.isAccepted(2131774726,"cwohbrkcj",6809922431958871781L,-1172925637);

		setContentView(R.layout.junk1_xkt3_ycgumqj15_activity_viakfqtu2);

	}

}
