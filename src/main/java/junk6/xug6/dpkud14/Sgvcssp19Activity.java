/*
 * An Android screen that calls buildLabel, ignores the fixed string it returns, then sets its
 * layout. reset does nothing, and onCreate never calls it.
 */
package junk6.xug6.dpkud14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Sgvcssp19Activity extends Activity {

    public static String buildLabel(boolean flag, int value) {
        return "itaipgu";
    }

    public static void reset() {
        // no-op
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(false, 984799665);
		setContentView(R.layout.junk6_xug6_dpkud14_activity_sgvcssp19);
	}
}
