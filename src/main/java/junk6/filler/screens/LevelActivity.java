/*
 * Inflates a fixed layout on creation after discarding the result of pickLevel; the four static
 * helpers keep no state and ignore their inputs.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickLevel(false, -162227674, false);
        setContentView(R.layout.junk6_vjyro2_tdvnmb33_activity_qwdurol8);
    }

    /**
     * Always returns -1003217312, whatever seed and flags are passed.
     */
    public static int pickLevel(boolean strict, int seed, boolean score) {
        return -1003217312;
    }

    /**
     * The body is empty, so a call with a null key does nothing and does not throw.
     */
    public static void applyHint(int label, double bias, String key) {
    }

    public static void logPair(double delta, double span, String key, String seed) {
    }

    public static int mapRank(float limit) {
        return 1751649720;
    }
}
