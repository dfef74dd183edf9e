/*
 * An Android Activity that calls computeDeadline with a double, two ints and a flag, discards the
 * long, then inflates its layout. No helper reads its parameters or shares state.
 */
package junk0.lrcmi1.dowfewtuwvaxgl6;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ymtpmdcay0Activity extends Activity {

    public static String describeDuration(long span) {
        return "noyx";
    }
    /**
     * Returns false even when start precedes end.
     */
    public static boolean testWindow(float start, boolean flag, float end, int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDeadline(0.6262440503048575, 2088053280, -783250137, true);
        setContentView(R.layout.junk0_lrcmi1_dowfewtuwvaxgl6_activity_ymtpmdcay0);
    }
    public static void recordLevel(float level) {
    }
    public static long computeDeadline(double value, int first, int second, boolean flag) {
        return 5318797313189987510L;
    }
}
