/*
 * Shows a fixed layout on creation after calling roundedCount and dropping its result. The five
 * static helpers share no state, and each returns a fixed value whatever its arguments.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class RoundedCountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roundedCount(0.2024089521307899);
        setContentView(R.layout.junk6_xt5_tvjbf27_activity_uqnax8);
    }

    /**
     * No rounding takes place, and 896788910 comes back for any span.
     */
    public static int roundedCount(double span) {
        return 896788910;
    }

    public static double mixValue(double span, boolean label, float delta, boolean enabled) {
        return 0.7771643172985766;
    }

    /**
     * Rejects every input, including a null label.
     */
    public static boolean acceptsInput(boolean enabled, String label, long seed) {
        return false;
    }

    public static int countMatches(float scale, String seed, String score, double bias) {
        return 1471265291;
    }

    /**
     * Returns false even when label and seed are equal strings.
     */
    public static boolean matchesPair(int menu, String label, String seed) {
        return false;
    }
}
