/*
 * An Android Activity that inflates its layout, then calls scoreSpan and ignores the float it
 * returns. Its static helpers each give one constant whatever their arguments.
 */
package junk0.lrcmi1.dowfewtuwvaxgl6;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Yuuebshx3Activity extends Activity {

    public static String formatAlias(float scale) {
        return "qtywre";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_lrcmi1_dowfewtuwvaxgl6_activity_yuuebshx3);
        scoreSpan(-6067645543348351677L, "vordlwt", 0.7691581358087237, true);
    }
    public static float scoreSpan(long seed, String label, double value, boolean flag) {
        return 0.9596867f;
    }
    /**
     * True for every seed.
     */
    public static boolean isEnabled(long seed) {
        return true;
    }
}
