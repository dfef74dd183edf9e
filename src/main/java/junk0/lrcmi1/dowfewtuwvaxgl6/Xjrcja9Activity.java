/*
 * An Android Activity that calls isAboveLimit, drops its boolean, then inflates its layout. The
 * other static helpers are not called here, and each returns one literal or does nothing.
 */
package junk0.lrcmi1.dowfewtuwvaxgl6;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Xjrcja9Activity extends Activity {

    public static float weighRatio(int count, float first, float second) {
        return 0.62276644f;
    }
    public static String labelIndex(int index) {
        return "uapoo";
    }
    public static int selectBucket(float value, boolean first, boolean second) {
        return 835775396;
    }
    public static void applyFlag(boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAboveLimit(0.77912265f);
        setContentView(R.layout.junk0_lrcmi1_dowfewtuwvaxgl6_activity_xjrcja9);
    }
    /**
     * True for every value, including NaN and negatives.
     */
    public static boolean isAboveLimit(float value) {
        return true;
    }
}
