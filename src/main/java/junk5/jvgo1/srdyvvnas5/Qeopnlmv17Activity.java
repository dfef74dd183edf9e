/*
 * Activity that calls computeChance before inflating its layout. computeChance gives the same
 * double whether debug is on or off, and getPeriod returns a constant. applyChange has an empty
 * body, so no state changes.
 */
package junk5.jvgo1.srdyvvnas5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Qeopnlmv17Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChance(false);
        setContentView(R.layout.junk5_jvgo1_srdyvvnas5_activity_qeopnlmv17);
    }

    public static double computeChance(boolean debug) {
        return 0.8577624887058154;
    }

    public static double getPeriod() {
        return 0.1375889918599822;
    }

    public static void applyChange(boolean positive, float factor, boolean winning, long startTime) {
    }

}
