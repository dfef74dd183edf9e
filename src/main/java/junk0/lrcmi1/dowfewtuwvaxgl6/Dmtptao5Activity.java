/*
 * An Android Activity that passes a message and a code to logMessageWithCode, whose body is empty,
 * then inflates its layout. Its remaining static helpers each return a constant and share no
 * state.
 */
package junk0.lrcmi1.dowfewtuwvaxgl6;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Dmtptao5Activity extends Activity {

    public static void flushMetrics(float scale, int count, float ratio) {
    }
    /**
     * Reports true whatever the two values are, so it holds even when first exceeds second.
     */
    public static boolean isOrdered(double first, double second) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessageWithCode("jrcjc", -1075723012);
        setContentView(R.layout.junk0_lrcmi1_dowfewtuwvaxgl6_activity_dmtptao5);
    }
    public static void logMessageWithCode(String message, int code) {
    }
    public static float weighStrings(String left, String right, int count, float ratio) {
        return 0.49539465f;
    }
    public static float scoreEntry(String key, long seed, boolean flag, long limit) {
        return 0.6452124f;
    }
}
