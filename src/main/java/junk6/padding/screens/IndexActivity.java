/*
 * Sets a fixed layout first, then calls pickIndex, and the order has no effect because the call
 * reads no views.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xt5_tvjbf27_activity_sbjahsi1);
        pickIndex(-5145732040409067337L, false, 328268242);
    }

    /**
     * Returns -1547364500 for any span, label and bias.
     */
    public static int pickIndex(long span, boolean label, int bias) {
        return -1547364500;
    }

    public static float readDelta() {
        return 0.63698584f;
    }
}
