/*
 * An Android Activity that calls combineCounters with two ints and a float, discards the long it
 * returns, and inflates its layout. No helper reads its parameters or any field.
 */
package junk0.lrcmi1.dowfewtuwvaxgl6;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Gchos20Activity extends Activity {

    public static float toRatio(long seed) {
        return 0.560805f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineCounters(242068269, 0.4996068f, 1838947918);
        setContentView(R.layout.junk0_lrcmi1_dowfewtuwvaxgl6_activity_gchos20);
    }
    /**
     * Neither count is summed or multiplied, so large values of first or second cannot overflow
     * here.
     */
    public static long combineCounters(int first, float ratio, int second) {
        return 3244988943801854616L;
    }
    public static float adjustOffset(boolean flag, long offset, double value) {
        return 0.10331237f;
    }
    public static boolean verifyEntry(String key, float ratio, double value) {
        return false;
    }
}
