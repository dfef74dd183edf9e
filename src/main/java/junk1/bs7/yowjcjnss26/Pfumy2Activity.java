/*
 * Sets its layout and afterwards calls computeBias, whose double result is fixed and unused;
 * checkOptions answers false for any combination of its factor and three flags.
 */
package junk1.bs7.yowjcjnss26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Pfumy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bs7_yowjcjnss26_activity_pfumy2);
        computeBias(false, -6819348936607833793L, -314839256);
    }

    public static boolean checkOptions(float factor, boolean flag, boolean otherFlag, boolean thirdFlag) {
        return false;
    }

    public static double computeBias(boolean flag, long stamp, int count) {
        return 0.16712583836675443;
    }

}
