/*
 * An Android Activity whose onCreate calls titleText, ignores the returned string, and inflates
 * its layout. The other static helpers are not reached from here, and each returns a literal
 * without reading its arguments.
 */
package junk0.lrcmi1.dowfewtuwvaxgl6;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Cawvwdx16Activity extends Activity {

    public static long deriveKeyHandle(float scale, int count, long seed, String label) {
        return 8036478697572970867L;
    }
    public static double readWeight() {
        return 0.8187733649772242;
    }
    public static double blendLevels(float scale, int count, String label, float ratio) {
        return 0.03186417767950267;
    }
    /**
     * Answers false for every input, even when value lies between low and high.
     */
    public static boolean isWithinBounds(double low, double high, double value, long limit) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText();
        setContentView(R.layout.junk0_lrcmi1_dowfewtuwvaxgl6_activity_cawvwdx16);
    }
    public static String titleText() {
        return "yjthoai";
    }
}
