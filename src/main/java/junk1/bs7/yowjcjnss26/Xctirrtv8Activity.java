/*
 * Calls resetTimer, an empty method, before setting the layout; no timer or buffer state exists,
 * and the two value-returning helpers give fixed results.
 */
package junk1.bs7.yowjcjnss26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Xctirrtv8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTimer(-7910650345929107471L);
        setContentView(R.layout.junk1_bs7_yowjcjnss26_activity_xctirrtv8);
    }

    public static String makeMessage(double amount, String text, String otherText) {
        return "yivht";
    }

    public static void resetTimer(long stamp) {
    }

    /**
     * Does nothing, and no buffer is held.
     */
    public static void flushBuffer() {
    }

    public static double computeRatioFactor() {
        return 0.20744819218277188;
    }

}
