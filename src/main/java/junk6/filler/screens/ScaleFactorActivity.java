/*
 * Inflates a fixed layout, then calls readScaleFactor, and this order has no effect because the
 * helper touches no views. The four static helpers return constants and ignore their arguments.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class ScaleFactorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vjyro2_tdvnmb33_activity_fdofl1);
        // Runs after setContentView, and moving it earlier would change nothing because it has no
        // side effects.
        readScaleFactor(-3602748734876903112L, -2877152460354805946L, "vpxmpbgejs", 2528406763771814668L);
    }

    public static float readScaleFactor(long seed, long offset, String label, long span) {
        return 0.3125348f;
    }

    /**
     * Returns false even when enabled is true.
     */
    public static boolean isEnabled(boolean enabled) {
        return false;
    }

    public static int computeCode(long seed, String label, String suffix, float span) {
        return 378989964;
    }

    public static float measureWeight(String label, long factor, String suffix, long span) {
        return 0.0050613284f;
    }
}
