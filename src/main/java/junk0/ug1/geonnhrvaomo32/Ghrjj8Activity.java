/*
 * Inflates one layout after a discarded estimateWeight call; the five static helpers each return a
 * hard-coded value and ignore their arguments, so callers get the same answer for any input.
 */
package junk0.ug1.geonnhrvaomo32;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ghrjj8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if this super call is omitted.
        super.onCreate(savedInstanceState);
        estimateWeight();
        setContentView(R.layout.junk0_ug1_geonnhrvaomo32_activity_ghrjj8);
    }

    public static String describeMode(float factor, double amount, long stamp, float otherFactor) {
        return "tftpkodi";
    }

    public static int measureCount(int count, float factor) {
        return 372264751;
    }

    public static double scaleRatio(long stamp, long otherStamp) {
        return 0.09221198439663592;
    }

    public static boolean isReady(float factor, int count) {
        return true;
    }

    public static double estimateWeight() {
        return 0.40194527273628744;
    }

}
