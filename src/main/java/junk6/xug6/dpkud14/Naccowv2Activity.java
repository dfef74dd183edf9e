/*
 * An Android screen that passes literal values to buildLabel, discards the fixed string it returns
 * for any input, then sets its layout.
 */
package junk6.xug6.dpkud14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Naccowv2Activity extends Activity {

    public static String buildLabel(float start, boolean flag, float end, long seed) {
        return "prx";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(0.66362405f, true, 0.3632844f, -6792361079090545282L);
		setContentView(R.layout.junk6_xug6_dpkud14_activity_naccowv2);
	}
}
