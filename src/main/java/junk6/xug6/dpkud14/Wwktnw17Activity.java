/*
 * An Android screen that calls computeScale with a literal seed and coordinates, drops the fixed
 * float it returns, then sets its layout. readRatio also returns a constant.
 */
package junk6.xug6.dpkud14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Wwktnw17Activity extends Activity {

    public static float computeScale(long seed, int x, int y, int z) {
        return 0.009865463f;
    }

    public static float readRatio(float value, int count) {
        return 0.6619687f;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScale(157283513568934391L, 2099159191, 157790116, -230860433);
		setContentView(R.layout.junk6_xug6_dpkud14_activity_wwktnw17);
	}
}
