/*
 * An Android screen that calls computeCode, whose int result is the same for any argument and is
 * ignored, before setting its layout.
 */
package junk6.xug6.dpkud14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Reiugeeew4Activity extends Activity {

    public static int computeCode(double value) {
        return 62532043;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(0.4704451307749232);
		setContentView(R.layout.junk6_xug6_dpkud14_activity_reiugeeew4);
	}
}
