/*
 * Inflates its own layout after a discarded buildTag call; the five static helpers share no fields
 * and each yields a constant, so the order of calls among them does not matter.
 */
package junk0.ug1.geonnhrvaomo32;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Qxcpwofp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag();
        setContentView(R.layout.junk0_ug1_geonnhrvaomo32_activity_qxcpwofp0);
    }

    public static double calcRate(long stamp, float factor) {
        return 0.9443946215376794;
    }

    public static long pickSeed(boolean flag, boolean otherFlag) {
        long result = -1820310975641416610L;
        return result;
    }

    public static String buildTag() {
        return "gsfwgi";
    }

    public static double measureSpan(float factor) {
        return 0.0695363433532109;
    }

    /**
     * Answers false for every combination of the two flags.
     */
    public static boolean checkFlag(boolean flag, boolean otherFlag) {
        return false;
    }

}
