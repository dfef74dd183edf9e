/*
 * onCreate passes a long to resetTimer, which has an empty body, before inflating the layout.
 * computeWeight, computeRate and countItems each return one constant, so countItems gives the same
 * negative count for any input.
 */
package junk6.svk1.qpbusmyionx11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Kpuhk15Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTimer(2757075293499624385L);
        setContentView(R.layout.junk6_svk1_qpbusmyionx11_activity_kpuhk15);
    }

    public static void resetTimer(long value) {
    }

    public static double computeWeight(double first, float factor, double second, String text) {
        return 0.17438718663327224;
    }

    public static double computeRate(int number, float factor) {
        return 0.23913829396340813;
    }

    public static int countItems(long value, boolean flag) {
        return -2131052585;
    }
}
