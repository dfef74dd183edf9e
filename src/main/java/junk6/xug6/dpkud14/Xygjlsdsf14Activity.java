/*
 * An Android screen that calls computeCode with literal arguments, keeps nothing from the fixed
 * int it returns, then sets its layout. computeScale also returns a constant, and onCreate does
 * not call it.
 */
package junk6.xug6.dpkud14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Xygjlsdsf14Activity extends Activity {

    public static int computeCode(float weight, double x, int count, double y) {
        return -1118883192;
    }

    public static float computeScale(float value, double base, String key) {
        return 0.06508452f;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(0.0019083023f, 0.15187029875385172, -671573809, 0.6879253845251241);
		setContentView(R.layout.junk6_xug6_dpkud14_activity_xygjlsdsf14);
	}
}
