/*
 * Inflates a fixed layout after calling logStamp, which has an empty body. The other helpers
 * return fixed strings or numbers.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logStamp(1592082281765740001L);
        setContentView(R.layout.junk6_xt5_tvjbf27_activity_mnwuhsld9);
    }

    /**
     * Returns the same tag for any scale and score.
     */
    public static String buildTag(long scale, String score) {
        return "synoijc";
    }

    public static String formatLabel(String score, float bias, int span, boolean factor) {
        return "mpb";
    }

    public static float readRatio() {
        return 0.517416f;
    }

    public static double readWeight() {
        return 0.06602952660529815;
    }

    /**
     * Nothing is logged or stored, and any span, including a negative one, is accepted.
     */
    public static void logStamp(long span) {
    }
}
