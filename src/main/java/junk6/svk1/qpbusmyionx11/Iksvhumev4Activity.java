/*
 * Calls scaleFactor and then sets the layout. scaleFactor, normalize and mixValues return fixed
 * numbers, so normalize does not depend on the long it receives and mixValues does not combine its
 * inputs.
 */
package junk6.svk1.qpbusmyionx11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Iksvhumev4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(8787287005946820121L, 0.64357257F);
        setContentView(R.layout.junk6_svk1_qpbusmyionx11_activity_iksvhumev4);
    }

    public static String labelFor(long first, long second) {
        return "tcw";
    }

    public static long mixValues(long value, float factor) {
        return -1677308470135438128L;
    }

    public static double normalize(long value) {
        return 0.6796776870328443;
    }

    public static float scaleFactor(long value, float factor) {
        return 0.030552685F;
    }
}
