/*
 * An Android Activity that, on creation, calls resolveTokenId and throws away its result before
 * inflating its layout. The static helpers keep no fields and ignore their parameters, each
 * yielding one constant.
 */
package junk0.lrcmi1.dowfewtuwvaxgl6;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Bvoqojbip7Activity extends Activity {

    public static float readScaleFactor() {
        return 0.99294686f;
    }
    public static int computeStepCount(double rate, long offset, double limit) {
        return 1140878740;
    }
    /**
     * Gives back the same string for every code, including negative or zero.
     */
    public static String labelForCode(int code) {
        return "ngs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveTokenId(false, 1461343813, 0.5675725683534314, "pcqg");
        setContentView(R.layout.junk0_lrcmi1_dowfewtuwvaxgl6_activity_bvoqojbip7);
    }
    public static long resolveTokenId(boolean flag, int index, double weight, String token) {
        return 3064283154834067931L;
    }
}
