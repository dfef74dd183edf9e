/*
 * Calls readCode with a fixed amount, time and flag, drops the string it returns, then sets the
 * layout. All five static helpers return constants without reading their parameters, so none
 * depends on another and they may be called in any order.
 */
package junk1.tn8.pclumvrciqh3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ruunhiix9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double amount = 0.4161183780987199;
        long time = 4183314958731740151L;
        readCode(amount, time, false);
        setContentView(R.layout.junk1_tn8_pclumvrciqh3_activity_ruunhiix9);
    }

    public static long readSeed() {
        return -6576338261012033949L;
    }

    public static int computeBudget(int value, boolean flag, float ratio) {
        return 1898603065;
    }

    /**
     * start and end are never compared or checked against the strings, so an end before start, or
     * null strings, still gives false.
     */
    public static boolean isSatisfied(String first, int start, int end, String second) {
        return false;
    }

    public static float computeLevel(long time, double amount, boolean flag, float ratio) {
        return 0.5558954f;
    }

    public static String readCode(double amount, long time, boolean flag) {
        return "wnxi";
    }

}
