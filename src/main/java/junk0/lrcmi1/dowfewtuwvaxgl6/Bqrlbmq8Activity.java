/*
 * An Android Activity whose onCreate calls one static helper, discards its result, then inflates
 * its layout. Every helper returns a fixed literal regardless of its arguments, and no state is
 * shared.
 */
package junk0.lrcmi1.dowfewtuwvaxgl6;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Bqrlbmq8Activity extends Activity {

    public static long mixFlagsLong(boolean first, boolean second, long a, long b) {
        return 250802018613425775L;
    }
    public static double sampleRatio() {
        return 0.9665789068567225;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned index is discarded and the call has no side effects, so moving it after
        // setContentView would change nothing.
        pickFlaggedIndex(true, 846445219, 0.1629858f);
        setContentView(R.layout.junk0_lrcmi1_dowfewtuwvaxgl6_activity_bqrlbmq8);
    }
    public static int pickFlaggedIndex(boolean flag, int index, float weight) {
        return 2076463370;
    }
    public static int measureText(String text) {
        return 1197730568;
    }
}
