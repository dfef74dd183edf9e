/*
 * Shows one fixed layout on creation; readAlpha is a static helper that returns a constant float.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class AlphaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is discarded, and the call has no side effects.
        readAlpha();
        setContentView(R.layout.junk6_vjyro2_tdvnmb33_activity_iubvh0);
    }

    public static float readAlpha() {
        return 0.62400955f;
    }
}
