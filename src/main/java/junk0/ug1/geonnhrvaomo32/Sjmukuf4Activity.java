/*
 * Calls deriveStamp, drops the long it returns, and inflates the layout; the remaining helpers
 * compute nothing from their parameters and hold no shared state.
 */
package junk0.ug1.geonnhrvaomo32;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Sjmukuf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveStamp(-1410541343, 0.765144794086208);
        setContentView(R.layout.junk0_ug1_geonnhrvaomo32_activity_sjmukuf4);
    }

    public static double computeShare(long stamp) {
        return 0.46997313217225634;
    }

    /**
     * Reports false for any stamp or amount, including NaN.
     */
    public static boolean testRange(long stamp, double amount) {
        return false;
    }

    /**
     * Gives the same string for any flag and count, negative or zero included.
     */
    public static String makeKey(boolean flag, int count) {
        return "shrpxnka";
    }

    public static long deriveStamp(int count, double amount) {
        long result = 5028127838345275395L;
        return result;
    }

    public static double computeMargin(boolean flag, String text, boolean otherFlag) {
        return 0.38816005638598994;
    }

}
