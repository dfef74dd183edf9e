/*
 * An Android screen that sets its layout and then calls computeCode, discarding the result. Each
 * static helper returns a constant or does nothing, whatever arguments it receives.
 */
package junk6.xug6.dpkud14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Dydqv0Activity extends Activity {

    public static int computeCode(int value) {
        return -205486904;
    }

    public static void applyFlags(boolean first, boolean second, boolean third, float weight) {
        // no-op
    }

    public static float readRatio() {
        return 0.83516765f;
    }

    public static String buildLabel(float offset, String key) {
        return "fcp";
    }

    public static void reset() {
        // no-op
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_xug6_dpkud14_activity_dydqv0);
		// This runs after setContentView, so the layout is already in place when it executes.
		computeCode(888698399);
	}
}
