/*
 * Inflates a fixed layout after calling resetState, which has an empty body; the other helpers
 * return constants.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class ResetStateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk6_xt5_tvjbf27_activity_cchtk6);
    }

    /**
     * Clears nothing, because the class has no fields to reset.
     */
    public static void resetState() {
    }

    /**
     * Does not parse the key, and every input, including null, gives 0.7871399f.
     */
    public static float parseRate(String key) {
        return 0.7871399f;
    }

    public static int modeFor(boolean strict) {
        return -1272521675;
    }

    public static void updateBias(boolean strict, double ratio) {
    }
}
