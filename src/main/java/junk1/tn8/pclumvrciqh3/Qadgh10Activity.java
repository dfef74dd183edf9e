/*
 * Passes a ratio to computeFactor, discards the double it returns, then sets the layout. The five
 * static helpers keep no fields and each returns a literal, so results never vary with ratio,
 * time, text or value.
 */
package junk1.tn8.pclumvrciqh3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Qadgh10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float ratio = 0.31905925f;
        computeFactor(ratio);
        setContentView(R.layout.junk1_tn8_pclumvrciqh3_activity_qadgh10);
    }

    public static int readCount() {
        return -1287061579;
    }

    public static String readTag(float ratio) {
        return "hpsdsymnk";
    }

    public static float computeGain(int value) {
        return 0.7919066f;
    }

    public static double computeWeight(float ratio, long time, String text) {
        return 0.5114188709814282;
    }

    /**
     * A ratio of 0.0f, or NaN, gives the same result as the value onCreate passes.
     */
    public static double computeFactor(float ratio) {
        return 0.33556116466363195;
    }

}
