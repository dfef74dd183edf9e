/*
 * Inflates a fixed layout after calling countFor; both static helpers return fixed ints and share
 * no state.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countFor(-1618545281577550171L);
        setContentView(R.layout.junk6_xt5_tvjbf27_activity_krjcklyqi4);
    }

    public static int defaultCount() {
        return 1566680812;
    }

    /**
     * The offset is ignored, so every value, including Long.MIN_VALUE, returns 999035974.
     */
    public static int countFor(long offset) {
        return 999035974;
    }
}
