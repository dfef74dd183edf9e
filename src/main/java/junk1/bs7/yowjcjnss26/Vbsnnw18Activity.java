/*
 * Sets its layout first and then calls makeHeader, dropping the string; the four helpers hold no
 * state, and each returns a literal whatever factor, text, flag or count is passed.
 */
package junk1.bs7.yowjcjnss26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Vbsnnw18Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bs7_yowjcjnss26_activity_vbsnnw18);
        makeHeader(0.7455591449136639);
    }

    public static long computeSeed(float factor) {
        long result = -5505985303219072984L;
        return result;
    }

    public static String makeHeader(double amount) {
        return "whxxshseer";
    }

    /**
     * Null strings are fine, as neither is read.
     */
    public static float computeDensity(float factor, String text, String otherText) {
        return 0.8692032F;
    }

    public static long deriveCounter(boolean flag, float factor, int count) {
        long result = 5013915851241028822L;
        return result;
    }

}
