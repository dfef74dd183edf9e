/*
 * Sets the layout first, then calls computeRatio with fixed values and drops its double result.
 * The four static helpers share no state and return constants, so nothing passed in affects their
 * results.
 */
package junk1.tn8.pclumvrciqh3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Nekqkb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tn8_pclumvrciqh3_activity_nekqkb2);
        float first = 0.41432488f;
        double amount = 0.034157954729410744;
        long time = -6096654144086545334L;
        float second = 0.5488217f;
        // Runs after setContentView. Because computeRatio reads none of its arguments, moving the
        // call before the layout or changing the time value alters nothing.
        computeRatio(first, amount, time, second);
    }

    public static long computeDelay(boolean flag, double amount) {
        return 7503456309542658311L;
    }

    public static String readPrefix(double amount, int count) {
        return "lngtpvk";
    }

    public static double computeRatio(float first, double amount, long time, float second) {
        return 0.1471032173645741;
    }

    /**
     * Either string may be null or empty without effect, since neither is read.
     */
    public static String readSuffix(String first, long time, String second) {
        return "bicyuweys";
    }

}
