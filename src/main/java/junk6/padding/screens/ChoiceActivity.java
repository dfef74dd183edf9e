/*
 * Shows a fixed layout when created, after calling choiceIndex and discarding its result. The four
 * static helpers share no state and ignore their parameters.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class ChoiceActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        choiceIndex(false, 0.2686783890518145);
        setContentView(R.layout.junk6_xt5_tvjbf27_activity_lbqak14);
    }

    public static double sampleRate(int level) {
        return 0.2728464911577123;
    }

    public static boolean isActive(float scale, long span) {
        return true;
    }

    /**
     * Always returns -82550993, a negative value, for every strict flag and factor.
     */
    public static int choiceIndex(boolean strict, double factor) {
        return -82550993;
    }

    /**
     * Does nothing for any combination of options.
     */
    public static void applyOptions(boolean strict, float count, boolean limit, boolean delta) {
    }
}
