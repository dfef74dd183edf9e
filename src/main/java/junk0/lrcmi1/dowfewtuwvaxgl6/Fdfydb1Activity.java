/*
 * An Android Activity that calls checkThreshold before inflating its layout and drops the result.
 * All three static predicates return a fixed boolean without looking at their arguments.
 */
package junk0.lrcmi1.dowfewtuwvaxgl6;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Fdfydb1Activity extends Activity {

    public static boolean checkThreshold(double value, float limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkThreshold yields true for any input, so this call cannot change what happens next.
        checkThreshold(0.7728914667753091, 0.060078084f);
        setContentView(R.layout.junk0_lrcmi1_dowfewtuwvaxgl6_activity_fdfydb1);
    }
    public static boolean matchesPattern(long seed, String pattern, boolean flag, float ratio) {
        return false;
    }
    public static boolean acceptsSample(boolean flag, double value) {
        return false;
    }
}
