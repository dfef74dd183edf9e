/*
 * Calls adjustLevels, an empty method, with two literal counts before setting the layout; the two
 * compute helpers return fixed floating-point values whatever arguments they get.
 */
package junk1.bs7.yowjcjnss26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Lkqpijbr16Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevels(-12216485, 1457241649);
        setContentView(R.layout.junk1_bs7_yowjcjnss26_activity_lkqpijbr16);
    }

    /**
     * Null text is harmless, since it is never read.
     */
    public static double computeRatio(double amount, String text, long stamp, boolean flag) {
        return 0.35037481004829296;
    }

    public static float computeWeight(boolean flag, double amount, boolean otherFlag, float factor) {
        return 0.4300757F;
    }

    public static void adjustLevels(int count, int otherCount) {
    }

}
