/*
 * An Android screen that calls computeRatio, which returns the same double every time, ignores
 * that value, then sets its layout.
 */
package junk6.xug6.dpkud14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Tevelcvrt10Activity extends Activity {

    public static double computeRatio() {
        return 0.8362752244835584;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio();
		setContentView(R.layout.junk6_xug6_dpkud14_activity_tevelcvrt10);
	}
}
