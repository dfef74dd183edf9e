/*
 * Inflates the layout and then calls prepareData, an empty method, so no data is prepared either
 * before or after the views exist. The remaining helpers each return a constant: checkLimit is
 * false for any input, and deriveToken returns the same long every time.
 */
package junk6.svk1.qpbusmyionx11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Qmhkwqgh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_svk1_qpbusmyionx11_activity_qmhkwqgh2);
        prepareData();
    }

    public static double scoreSample(boolean flag, String text, long value, double amount) {
        return 0.7962099970526849;
    }

    public static double estimateRatio(long value, boolean flag, float factor) {
        return 0.12762473828650356;
    }

    public static void prepareData() {
    }

    public static long deriveToken(long value, boolean flag, int number) {
        return 2619341111201929445L;
    }

    public static boolean checkLimit(float first, boolean flag, float second, double value) {
        return false;
    }
}
