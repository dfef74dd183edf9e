/*
 * Shows a single layout on creation; every static helper here returns a fixed literal or has an
 * empty body, so no argument affects any result.
 */
package junk0.ug1.geonnhrvaomo32;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Dfqaeal1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is dropped, and the call changes no state.
        computeDelay(0.3393426F);
        setContentView(R.layout.junk0_ug1_geonnhrvaomo32_activity_dfqaeal1);
    }

    public static void resetState() {
    }

    public static long computeDelay(float factor) {
        long result = 7011248246465050516L;
        return result;
    }

    public static String formatLabel(float factor, float otherFactor, float thirdFactor, long stamp) {
        return "rrtelaesd";
    }

    public static void applyOption(int count, boolean flag, String text, boolean otherFlag) {
    }

}
