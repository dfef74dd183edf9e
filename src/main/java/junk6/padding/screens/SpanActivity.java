/*
 * Shows a fixed layout on creation after calling readSpan with its result discarded. The four
 * static helpers keep no state and return constants regardless of input.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class SpanActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSpan(6325167499098361631L, 729527506639836054L, true);
        setContentView(R.layout.junk6_xt5_tvjbf27_activity_wulcqgqki11);
    }

    public static double readMean(String score, boolean enabled, int offset, long delta) {
        return 0.5142175186047692;
    }

    /**
     * Every scale, tag and flag qualifies, because the result is always true.
     */
    public static boolean isQualified(long scale, String tag, boolean enabled) {
        return true;
    }

    public static float readSpan(long factor, long span, boolean secs) {
        return 0.2960983f;
    }

    /**
     * No summing happens, so large span or factor values cannot overflow.
     */
    public static long sumStamps(long span, double alpha, long factor) {
        return 4049392661918747257L;
    }
}
