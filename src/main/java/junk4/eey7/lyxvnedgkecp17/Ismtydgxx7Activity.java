/*
 * Activity that computes a token from literal arguments at creation and then sets its layout. Both
 * static computations return constants and never read their parameters, so every call gives the
 * same value.
 */
package junk4.eey7.lyxvnedgkecp17;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ismtydgxx7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeToken("twar", true, true, 0.8736066284210737);
        setContentView(R.layout.junk4_eey7_lyxvnedgkecp17_activity_ismtydgxx7);
    }

    /**
     * The token is a fixed long, and a null input has no effect.
     */
    public static long computeToken(String input, boolean rotationZ, boolean y, double opacity) {
        long token = 3310216254126528174L;
        return token;
    }

    /**
     * Returns one fixed long for any logoVerOffset and appName.
     */
    public static long computeHash(long logoVerOffset, String appName) {
        long hash = -7217768920873689842L;
        return hash;
    }
}
