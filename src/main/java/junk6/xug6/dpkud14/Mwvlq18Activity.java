/*
 * An Android screen that calls isReady, ignores its answer, then sets its layout. The other
 * helpers return fixed booleans or strings, or do nothing, whatever their arguments.
 */
package junk6.xug6.dpkud14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Mwvlq18Activity extends Activity {

    public static void applyValues(long offset, float ratio, String key, double value) {
        // no-op
    }

    /**
     * Returns false on every call, with no state behind the answer.
     */
    public static boolean isReady() {
        return false;
    }

    public static boolean checkFlag(int index, String key, boolean value) {
        return true;
    }

    public static String buildLabel(float weight, boolean flag, boolean otherFlag, int count) {
        return "kfy";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk6_xug6_dpkud14_activity_mwvlq18);
	}
}
