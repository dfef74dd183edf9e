/*
 * Inflates a fixed layout on creation; checkFlags is called first with its result ignored, and it
 * always answers true.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FlagsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlags(false, 2064150328, 1327581578, 4266185650971991211L);
        setContentView(R.layout.junk6_vjyro2_tdvnmb33_activity_pekof2);
    }

    /**
     * Every argument is ignored, so no strict, limit, score or offset value changes the result.
     */
    public static boolean checkFlags(boolean strict, int limit, int score, long offset) {
        return true;
    }
}
