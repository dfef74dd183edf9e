/*
 * Inflates one fixed layout when created; readBeta is a separate static helper that onCreate does
 * not call.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class BetaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vjyro2_tdvnmb33_activity_jhqwjvqp6);
    }

    /**
     * Always returns 0.769806f and reads no state.
     */
    public static float readBeta() {
        return 0.769806f;
    }
}
