/*
 * An Android screen that calls computeKeyStamp with a literal key, ignores the long it returns,
 * then sets its layout. All three helpers return one fixed value whatever they are passed.
 */
package junk6.xug6.dpkud14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Uvfvjyipf8Activity extends Activity {

    public static long computeStamp(int value, boolean flag) {
        return -5022483744739740065L;
    }

    public static long computeKeyStamp(String key) {
        return 5671799946125870425L;
    }

    public static double computeRatio(double base, float weight) {
        return 0.38363533648497306;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeKeyStamp("frdbmmau");
		setContentView(R.layout.junk6_xug6_dpkud14_activity_uvfvjyipf8);
	}
}
