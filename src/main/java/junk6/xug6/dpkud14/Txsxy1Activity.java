/*
 * An Android screen that calls reset, which does nothing, then sets its layout. onCreate has no
 * other effect.
 */
package junk6.xug6.dpkud14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Txsxy1Activity extends Activity {

    public static void reset() {
        // no-op
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		reset();
		setContentView(R.layout.junk6_xug6_dpkud14_activity_txsxy1);
	}
}
