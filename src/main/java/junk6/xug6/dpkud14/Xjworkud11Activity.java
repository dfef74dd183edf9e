/*
 * An Android screen that calls computeStamp, ignores the constant it returns, then sets its
 * layout. All five static helpers return fixed values regardless of their arguments, and onCreate
 * uses only computeStamp.
 */
package junk6.xug6.dpkud14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Xjworkud11Activity extends Activity {

    public static String buildLabel(float value) {
        return "iavpjjjqyd";
    }

    public static long computeStamp(boolean flag, double value, boolean otherFlag) {
        return 6356146477632473574L;
    }

    public static int computeCode(float value) {
        return 332864453;
    }

    /**
     * The level and ratio do not affect the result; the same int comes back for any input.
     */
    public static int computeLevelCode(int level, double ratio) {
        return -1406007024;
    }

    public static int computeKeyCode(String key, int count) {
        return 1345019618;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp(true, 0.2011609501043652, false);
		setContentView(R.layout.junk6_xug6_dpkud14_activity_xjworkud11);
	}
}
