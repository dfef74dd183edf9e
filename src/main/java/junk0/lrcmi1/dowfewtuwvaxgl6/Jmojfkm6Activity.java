/*
 * An Android Activity whose onCreate calls summarizeLevel and ignores the float it returns before
 * inflating its layout. notifyListeners has an empty body, and every other static helper returns
 * one literal whatever its arguments, with no fields shared.
 */
package junk0.lrcmi1.dowfewtuwvaxgl6;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Jmojfkm6Activity extends Activity {

    public static void notifyListeners(boolean first, boolean second, int count, String label) {
    }
    public static String defaultName() {
        return "nxsk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        summarizeLevel("tpqcfwnaup", 0.697909410694792, false, 0.7934055f);
        setContentView(R.layout.junk0_lrcmi1_dowfewtuwvaxgl6_activity_jmojfkm6);
    }
    public static float summarizeLevel(String label, double value, boolean flag, float ratio) {
        return 0.9070218f;
    }
    /**
     * The result does not depend on low or high, so reversed bounds give the same value.
     */
    public static double computeMargin(double low, float ratio, int count, double high) {
        return 0.24974860034917334;
    }
    public static float rateBatch(int count, long seed, double value) {
        return 0.26746327f;
    }
}
