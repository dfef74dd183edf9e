/*
 * An Android screen that sets its layout and then calls computeScale with literal arguments,
 * ignoring the result. Every static helper returns one fixed value regardless of its parameters.
 */
package junk6.xug6.dpkud14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Rxtlrjh15Activity extends Activity {

    public static float readRatio() {
        return 0.20568967f;
    }

    public static int computeCode(double value) {
        return -1794448485;
    }

    public static long computeStamp(boolean flag, float score) {
        return -3580619027200046461L;
    }

    public static float computeScale(boolean flag, int count, long seed, String key) {
        return 0.9947648f;
    }

    /**
     * Returns true on every call, with no state behind the answer.
     */
    public static boolean isReady() {
        return true;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_xug6_dpkud14_activity_rxtlrjh15);
		computeScale(true, 1485360550, -6450527163482822947L, "wkpnc");
	}
}
