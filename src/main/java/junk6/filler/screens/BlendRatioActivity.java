/*
 * Inflates one fixed layout on creation after a discarded call to blendRatio; both static helpers
 * return constants that do not depend on their arguments.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class BlendRatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments have no effect, and the result 0.8323123f is dropped.
        blendRatio(0.3045131203531981, 0.505837f);
        setContentView(R.layout.junk6_vjyro2_tdvnmb33_activity_tcgqbgamk5);
    }

    public static float blendRatio(double limit, float seed) {
        return 0.8323123f;
    }

    public static int tallyTotal(String count, double span, double scale) {
        return -85040247;
    }
}
