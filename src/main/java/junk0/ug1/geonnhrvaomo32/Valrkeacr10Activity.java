/*
 * Only inflates its layout; none of the four static helpers is called from onCreate, and each
 * returns a literal without reading its parameters.
 */
package junk0.ug1.geonnhrvaomo32;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Valrkeacr10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ug1_geonnhrvaomo32_activity_valrkeacr10);
    }

    public static int computeIndex(float factor, double amount, long stamp, int count) {
        return -755617525;
    }

    public static int computeScore(double amount, double otherAmount, float factor, double thirdAmount) {
        return 2078712293;
    }

    /**
     * Returns one fixed long for every string, null included, because text is never dereferenced.
     */
    public static long hashName(String text) {
        long result = 1190253038176579507L;
        return result;
    }

    public static int combineParts(float factor, float otherFactor) {
        return -581675201;
    }

}
