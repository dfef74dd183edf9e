/*
 * An Android screen that calls computeScale with a literal key and value, drops the constant it
 * returns, then sets its layout. readRatio and isEnabled also return fixed values.
 */
package junk6.xug6.dpkud14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Tbpbbjek5Activity extends Activity {

    public static float computeScale(String key, double value) {
        return 0.28187692f;
    }

    public static float readRatio(long start, long end) {
        return 0.65733165f;
    }

    public static boolean isEnabled(float weight, boolean flag, int count) {
        return false;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScale("dnxppqpgsp", 0.66012798261645);
		setContentView(R.layout.junk6_xug6_dpkud14_activity_tbpbbjek5);
	}
}
