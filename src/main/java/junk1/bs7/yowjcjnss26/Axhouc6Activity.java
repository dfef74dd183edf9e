/*
 * Inflates its layout without calling any helper; logEvent has an empty body and the other two
 * helpers return fixed values for any arguments.
 */
package junk1.bs7.yowjcjnss26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Axhouc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bs7_yowjcjnss26_activity_axhouc6);
    }

    /**
     * Has no effect for any flags or counts.
     */
    public static void logEvent(boolean flag, int count, int otherCount, boolean otherFlag) {
    }

    public static String buildLabel(long stamp) {
        return "bhill";
    }

    public static float computeFactor(float factor, double amount, String text, long stamp) {
        return 0.06175804F;
    }

}
