/*
 * Calls getThreshold and discards its constant result before inflating one fixed layout; the
 * formatting and slot helpers also return fixed values and are unused here.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class ThresholdActivity extends Activity {

	public static float getThreshold() {

		return 0.20859724F;
	}

	public static java.lang.String formatTag(boolean data, double uses, float thresold) {

		return "xrte";
	}

	/**
	 * The data string is never read, so a null value is accepted.
	 */
	public static java.lang.String formatName(float multiplier, long overlaps, java.lang.String data, int limit) {

		return "afcsfi";
	}

	public static int getSlot(int data, float bias, int multiplier) {

		return -78238958;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getThreshold();

		setContentView(R.layout.junk1_xkt3_ycgumqj15_activity_lolabty10);

	}

}
