/*
 * An Android screen whose onCreate passes four literal arguments to computeCode, drops the
 * constant it returns, then sets its layout. Each static helper returns one fixed value whatever
 * it is given.
 */
package junk6.xug6.dpkud14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Dhwoiqj7Activity extends Activity {

    public static int computeCode(float value, float score, float base, String key) {
        return 10369768;
    }

    public static float readRatio() {
        return 0.840177f;
    }

    public static long computeStamp(double value, boolean flag) {
        return 8333995434170355236L;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(0.32530004f, 0.2950681f, 0.4872433f, "pkialrmlv");
		setContentView(R.layout.junk6_xug6_dpkud14_activity_dhwoiqj7);
	}
}
