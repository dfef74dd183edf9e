/*
 * Shows a fixed layout on creation after calling readTimestamp; each of the three static helpers
 * returns a constant and keeps no state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class TimestampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestamp(3965789348254216362L);
        setContentView(R.layout.junk6_vjyro2_tdvnmb33_activity_fgwoqbh3);
    }

    /**
     * The seed is ignored, and the result is always -726150308482088756L, not the current time.
     */
    public static long readTimestamp(long seed) {
        return -726150308482088756L;
    }

    public static int countSamples(double limit, int offset, long span, long seed) {
        return -426441649;
    }

    /**
     * Returns the same value for every label, including negative ones.
     */
    public static float scaleByIndex(int label) {
        return 0.19572955f;
    }
}
