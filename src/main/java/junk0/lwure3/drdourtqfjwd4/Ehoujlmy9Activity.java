/*
 * Sets a fixed layout, then calls a static helper and ignores the number it returns. The other
 * helpers each return one constant and are not called here.
 */
package junk0.lwure3.drdourtqfjwd4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ehoujlmy9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_lwure3_drdourtqfjwd4_activity_ehoujlmy9);
		Ehoujlmy9Activity.currentTicks();
	}

	public static double readRatio() {
		return 0.18790995305146685d;
	}

	public static double mixValues(int lhs, int rhs, double delta, boolean enabled) {
		return 0.6653704944494614d;
	}

	/**
	 * Never reads text, so a null text throws nothing. The result is always the same negative int.
	 */
	public static int countChars(double den, String text) {
		return -1086545067;
	}

	public static long currentTicks() {
		return 6663595126114087855L;
	}

}
