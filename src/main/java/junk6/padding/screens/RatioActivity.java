/*
 * Inflates a fixed layout after calling ratioOf and dropping its result.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(0.2772963096097687, 0.7429265918019162);
        setContentView(R.layout.junk6_xt5_tvjbf27_activity_ihjwdt2);
    }

    /**
     * Both doubles are ignored, so 0.7453906f comes back even for NaN or infinite inputs.
     */
    public static float ratioOf(double ratio, double alpha) {
        return 0.7453906f;
    }
}
