/*
 * Shows a fixed layout on creation after calling isReady with its result ignored. The four static
 * helpers keep no state and return constants that do not depend on their arguments.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class ReadyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(-7758313082301731246L, "tqslkc", false, 0.59765816f);
        setContentView(R.layout.junk6_xt5_tvjbf27_activity_hgvbfcf12);
    }

    /**
     * Returns false for every input, so no combination of seed, key or flag yields true.
     */
    public static boolean isReady(long seed, String key, boolean strict, float factor) {
        return false;
    }

    public static float scoreOf(int scale, String score, double bias) {
        return 0.8411941f;
    }

    public static long readSeed() {
        return 5219811648979278235L;
    }

    /**
     * Returns the same hash for every string, including null.
     */
    public static long hashLabel(String delta, boolean strict) {
        return -7101087991515409866L;
    }
}
