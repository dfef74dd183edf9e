/*
 * An Android Activity that calls mixLabels with two doubles and a label, ignores the float it
 * returns, then inflates its layout. Each static helper returns a fixed value and none keeps
 * state, so they can be called in any order.
 */
package junk0.lrcmi1.dowfewtuwvaxgl6;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Pacovsq12Activity extends Activity {

    public static float reduceWeight(double value, int count, long seed) {
        return 0.14770979f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLabels(0.36400955730179085, 0.3668754543587319, "abdwlray");
        setContentView(R.layout.junk0_lrcmi1_dowfewtuwvaxgl6_activity_pacovsq12);
    }
    public static float mixLabels(double first, double second, String label) {
        return 0.2863341f;
    }
    public static double ratioForSpan(float ratio, long span) {
        return 0.41523469027274373;
    }
    /**
     * True for every seed and ratio, including NaN.
     */
    public static boolean isReady(long seed, float ratio) {
        return true;
    }
    public static String renderSummary(long seed, float ratio, boolean flag, int count) {
        return "rtnkpekrr";
    }
}
