/*
 * Shows a fixed layout on creation after a discarded call to nameFor, a static helper that returns
 * a constant string.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class NameActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameFor(true, 4850590522346681850L, 0.01189661f);
        setContentView(R.layout.junk6_xt5_tvjbf27_activity_nhscrr0);
    }

    /**
     * The strict, level and alpha arguments have no effect on the result.
     */
    public static String nameFor(boolean strict, long level, float alpha) {
        return "siufwcgw";
    }
}
