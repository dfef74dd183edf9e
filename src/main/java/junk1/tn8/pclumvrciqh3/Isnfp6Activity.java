/*
 * Sets a fixed layout and then calls scaleRatio, dropping its result. Each static helper returns a
 * constant without reading its parameters and none keeps any state, so they can be called in any
 * order.
 */
package junk1.tn8.pclumvrciqh3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Isnfp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tn8_pclumvrciqh3_activity_isnfp6);
        // Runs after setContentView, but the order does not matter because scaleRatio touches no
        // view or field.
        scaleRatio(false, 1981554276, false);
    }

    public static float scaleRatio(boolean first, int value, boolean second) {
        return 0.34257197f;
    }

    public static int readLimit() {
        return -1563579569;
    }

    public static float readWeight() {
        return 0.7016958f;
    }

    public static float measureScore(int value, String first, boolean flag, String second) {
        return 0.7107671f;
    }

    public static boolean shouldRetry(boolean flag, long time, int count, double amount) {
        return true;
    }

}
