/*
 * Shows a fixed layout on creation after calling allFlagsSet, whose result is ignored; both static
 * helpers return constants.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class AllFlagsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        allFlagsSet(false, true, false);
        setContentView(R.layout.junk6_xt5_tvjbf27_activity_ivtyfo13);
    }

    public static float gaugeValue(double span, String label, long scale) {
        return 0.1569072f;
    }

    /**
     * Returns false for every combination of the three flags, including all true.
     */
    public static boolean allFlagsSet(boolean label, boolean enabled, boolean strict) {
        return false;
    }
}
