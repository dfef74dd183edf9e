/*
 * Activity that computes a ratio from literal arguments at creation and then inflates its layout.
 */
package junk4.eey7.lyxvnedgkecp17;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Xkofm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio(0.58780533F, false, "yluvpbjcsw");
        setContentView(R.layout.junk4_eey7_lyxvnedgkecp17_activity_xkofm1);
    }

    /**
     * Returns one fixed float; speed, shadowHeight and defaultValue are never read, so a null
     * defaultValue is accepted.
     */
    public static float computeRatio(float speed, boolean shadowHeight, String defaultValue) {
        float ratio = 0.4789865F;
        return ratio;
    }
}
