/*
 * Activity that calls a readiness check with literal arguments before inflating its layout.
 */
package junk4.eey7.lyxvnedgkecp17;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ihgcp14Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkReady(0.47461915F, -3919302318515996437L, false, 0.6985667F);
        setContentView(R.layout.junk4_eey7_lyxvnedgkecp17_activity_ihgcp14);
    }

    /**
     * Returns true for any input, so the width, thickness, enabled flag and tX passed in do not
     * change the result.
     */
    public static boolean checkReady(float shadowWidth, long thickness, boolean enabled, float tX) {
        boolean ready = true;
        return ready;
    }
}
