/*
 * Activity that inflates its layout and then computes a seed. The seed, running and offset helpers
 * hold no state and give identical results on every call.
 */
package junk4.ka0.uoevnv1;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Utddxe2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ka0_uoevnv1_activity_utddxe2);
        // Called after setContentView; computeSeed only returns a constant, so the order of the
        // two calls does not matter.
        computeSeed(-923837781, 0.5530458F);
    }

    public static long computeSeed(int shadowWidth, float thickness) {
        long seed = -5171382645750422353L;
        return seed;
    }

    /**
     * Returns true for any visibility, level and translationZ.
     */
    public static boolean isRunning(boolean visibility, String level, long translationZ) {
        boolean running = true;
        return running;
    }

    /**
     * Empty body; no offset, tint or alpha is applied.
     */
    public static void applyOffset(float shadowDy, String tintColor, float alpha) {
    }

}
