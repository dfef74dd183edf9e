/*
 * An Android screen that only sets its layout in onCreate. Its two static helpers return fixed
 * values, and onCreate calls neither of them.
 */
package junk6.xug6.dpkud14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Dtcrr6Activity extends Activity {

    public static float computeScale(boolean flag) {
        return 0.37171972f;
    }

    public static String buildLabel(float seed, double base, int count, double scale) {
        return "gosrffypa";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_xug6_dpkud14_activity_dtcrr6);
	}
}
