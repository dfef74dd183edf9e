/*
 * Calls computeWeight and then shows this activity's layout when it is created. Each static helper
 * returns a fixed literal and reads none of its arguments, and applyOffset has an empty body. None
 * of them keeps state, so they can be called in any order.
 */
package junk8.ac8.ywwgdqaaeamtn13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ihxnfrlu4Activity extends Activity {

    public static double computeWeight(long value) {
        return 0.8751318073615398;
    }

    public static boolean checkFlag(String name, boolean fallback, String tag) {
        return false;
    }

    public static void applyOffset(float value) {
    }

    public static long readStamp(boolean enabled, boolean shifted, boolean active) {
        return -4230600910449419475L;
    }

    public static double toRatio(float value) {
        return 0.391798394350494;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(2855128012659604402L);
        setContentView(R.layout.junk8_ac8_ywwgdqaaeamtn13_activity_ihxnfrlu4);
    }
}
