/*
 * An Android screen that sets its layout, then calls computeRatio and drops the result. Each
 * static helper returns a constant or does nothing, so its arguments never change the outcome.
 */
package junk6.xug6.dpkud14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Npphp13Activity extends Activity {

    public static double computeRatio(int value) {
        return 0.11066623244247409;
    }

    public static void applyValues(String key, double x, double y, String value) {
        // no-op
    }

    public static long computeStamp(long base, float weight, int count) {
        return 4896258094510513056L;
    }

    public static long computeOffset(float weight, long base) {
        return -2031155105662007844L;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_xug6_dpkud14_activity_npphp13);
		computeRatio(1992304820);
	}
}
