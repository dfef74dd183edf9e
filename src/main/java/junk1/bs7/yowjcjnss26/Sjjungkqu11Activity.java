/*
 * Calls checkThreshold, ignores the true it returns, and shows the layout; the other helpers give
 * fixed limit, token and stamp values.
 */
package junk1.bs7.yowjcjnss26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Sjjungkqu11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.1586883F);
        setContentView(R.layout.junk1_bs7_yowjcjnss26_activity_sjjungkqu11);
    }

    public static int readLimit() {
        return 1040989675;
    }

    /**
     * No threshold is compared: any factor, NaN included, gives true.
     */
    public static boolean checkThreshold(float factor) {
        return true;
    }

    public static String makeToken(boolean flag, int count) {
        return "ays";
    }

    public static long computeStamp(float factor, String text) {
        long result = 5607621876199417746L;
        return result;
    }

}
