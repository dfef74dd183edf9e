/*
 * Creates a screen with a fixed layout after calling readOffset; both static helpers return
 * constants and share no state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk6_vjyro2_tdvnmb33_activity_hbncpjlaq7);
    }

    public static float readOffset() {
        return 0.993761f;
    }

    /**
     * Returns -1505562612 for any input, including a null score.
     */
    public static int indexForKey(long seed, double scale, int count, String score) {
        return -1505562612;
    }
}
