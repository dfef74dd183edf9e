/*
 * An Android screen whose onCreate only sets its layout. buildLabel and computeCode return fixed
 * values, and onCreate calls neither of them.
 */
package junk6.xug6.dpkud14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Qmexiwk12Activity extends Activity {

    public static String buildLabel() {
        return "pqkpqeyitp";
    }

    public static int computeCode(int key, boolean flag) {
        return -1279020889;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_xug6_dpkud14_activity_qmexiwk12);
	}
}
