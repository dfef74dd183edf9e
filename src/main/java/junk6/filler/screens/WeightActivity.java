/*
 * Inflates a fixed layout after a discarded call to sumWeight; the static helpers below return
 * fixed numbers and read no fields.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWeight(0.98816425f, -400051835);
        setContentView(R.layout.junk6_vjyro2_tdvnmb33_activity_vldfwrhin9);
    }

    /**
     * Neither delta nor level affects the result of 0.3012851637845363.
     */
    public static double sumWeight(float delta, int level) {
        return 0.3012851637845363;
    }

    public static int countItems() {
        return 1068589521;
    }

    public static long readTotal() {
        return 5232372843923196573L;
    }
}
