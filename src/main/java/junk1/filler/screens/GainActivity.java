/*
 * Inflates a fixed layout after calling getGain and discarding its constant result; the other
 * static helpers return fixed values or do nothing and are not called here.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class GainActivity extends Activity {

	public static float getGain() {

		return 0.8834773F;
	}

	/**
	 * Returns false for every argument combination.
	 */
	public static boolean isActive(int repeatCount, float thresold, boolean rangeStart, float limit) {

		return false;
	}

	public static void handleToggle(boolean rangeStart) {
		return;
	}

	public static java.lang.String getLabel(float thresold, float bias, boolean rangeStart, int thresold2) {

		return "ugqrhavc";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getGain();

		setContentView(R.layout.junk1_xkt3_ycgumqj15_activity_ybqguac8);

	}

}
