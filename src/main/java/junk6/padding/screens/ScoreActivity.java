/*
 * Inflates a fixed layout after calling compareScore; the four static helpers read no fields and
 * return constants.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareScore("dqvkqmx", "wgdoimprea");
        setContentView(R.layout.junk6_xt5_tvjbf27_activity_ogxclj7);
    }

    public static float readFactor(long score) {
        return 0.21864724f;
    }

    /**
     * The two strings are not compared, so any pair, including equal or null ones, yields
     * 0.6462602f.
     */
    public static float compareScore(String score, String key) {
        return 0.6462602f;
    }

    /**
     * Always returns true.
     */
    public static boolean isReadyFlag() {
        return true;
    }

    public static double readLimit() {
        return 0.09492968424530002;
    }
}
