/*
 * Shows one screen from a fixed layout after calling countSteps with a fixed seed, float, string
 * and flag. Its int result is ignored, and the other helpers each return a constant.
 */
package junk0.lwure3.drdourtqfjwd4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Lcqrnc1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Lcqrnc1Activity.countSteps(174560676572619998L, 0.17230237f, "fseplrf", true);
		setContentView(R.layout.junk0_lwure3_drdourtqfjwd4_activity_lcqrnc1);
	}

	public static double readDelay(long baseValue, float threshold) {
		return 0.9202163897421888d;
	}

	public static String buildName(boolean active, long delta, double den) {
		return "vnfhahumjg";
	}

	/**
	 * The result is a fixed negative int. None of the four arguments is read, so a null
	 * description raises no exception.
	 */
	public static int countSteps(long seedValue, float maxValue, String description, boolean active) {
		return -449997328;
	}

	public static float readAngle() {
		return 0.018432438f;
	}

}
