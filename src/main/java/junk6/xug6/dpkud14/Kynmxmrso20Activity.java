/*
 * An Android screen that sets its layout and afterwards calls computeCode with literal arguments,
 * keeping nothing from it. Each static helper returns one constant no matter what it is passed.
 */
package junk6.xug6.dpkud14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Kynmxmrso20Activity extends Activity {

    public static double computeRatio(int first, boolean flag, int second, boolean otherFlag) {
        return 0.5315231027317178;
    }

    public static String buildLabel(boolean flag) {
        return "wbjodima";
    }

    public static long computeStamp(double x, double y, double z, boolean flag) {
        return 2524683006476418628L;
    }

    /**
     * The key, weight and flag do not affect the result, so every call returns the same int.
     */
    public static int computeCode(long key, float weight, boolean flag) {
        return -1854833859;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_xug6_dpkud14_activity_kynmxmrso20);
		computeCode(-5883772158720188503L, 0.61190915f, true);
	}
}
