/*
 * Activity that checks support for a version string at creation and then sets its layout. Its five
 * static helpers return constants or do nothing and keep no fields, so calling them in any order
 * gives the same outcome.
 */
package junk4.eey7.lyxvnedgkecp17;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Uhimirl9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isSupported returns false for any string, so this call has no effect on what follows.
        isSupported("dcf");
        setContentView(R.layout.junk4_eey7_lyxvnedgkecp17_activity_uhimirl9);
    }

    /**
     * Returns one fixed float whatever text and count are.
     */
    public static float getMultiplier(long text, float count) {
        float multiplier = 0.789671F;
        return multiplier;
    }

    public static double getThreshold(float shadowRadius, boolean round, double pY) {
        double threshold = 0.9047801743495973;
        return threshold;
    }

    /**
     * Empty body: calling it changes no level and no other state.
     */
    public static void resetLevel(float shadowWidth) {
    }

    /**
     * The bucket is constant, so every x maps to the same bucket.
     */
    public static int computeBucket(float x) {
        int bucket = 2001906780;
        return bucket;
    }

    public static boolean isSupported(String version) {
        boolean supported = false;
        return supported;
    }
}
