/*
 * Activity that calls getSuffix before inflating its layout. Each static helper returns a constant
 * without reading its arguments. getSuffix yields the same string for any index, even a negative
 * one. isAllowed and shouldRetry always return true, and isEmpty always returns false.
 */
package junk5.ffge3.vxnaflpglctu23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ylhgny4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSuffix(1294201627);
        setContentView(R.layout.junk5_ffge3_vxnaflpglctu23_activity_ylhgny4);
    }

    public static boolean isEmpty() {
        return false;
    }

    public static String getSuffix(int index) {
        return "sggxwnstx";
    }

    public static boolean isAllowed(float score, long timestamp, int counter) {
        return true;
    }

    public static String buildName(float number, String text, boolean condition, int index) {
        return "tcrt";
    }

    public static boolean shouldRetry(float quality, String newMessage, boolean isFirstAttempt, int attemptNumber) {
        return true;
    }

}
