/*
 * Shows a fixed layout after calling matchesInput and ignoring its result; the remaining static
 * helpers return constants or are empty and are never called from here.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class InputMatchActivity extends Activity {

	public static float getWeight(int thresold) {

		return 0.4187557F;
	}

	public static void resetState(int repeatCount) {
		return;
	}

	public static boolean isEligible(double strict, float thresold, boolean limit, int repeatCount) {

		return false;
	}

	/**
	 * Returns false for any string, including null, since the data argument is never read.
	 */
	public static boolean matchesInput(java.lang.String data, boolean rangeStart, double rangeEnd, float limit) {

		return false;
	}

	public static void storeValues(int rangeEnd, int thresold, int repeatCount) {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.matchesInput("umfdgm",false,0.5249306909939587,0.4226691F);

		setContentView(R.layout.junk1_xkt3_ycgumqj15_activity_fgcnkd7);

	}

}
