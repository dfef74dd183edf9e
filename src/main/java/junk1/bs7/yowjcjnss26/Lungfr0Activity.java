/*
 * Inflates its layout first and then calls matchPair, discarding its result; every helper returns
 * a constant, so no order of calls changes any outcome.
 */
package junk1.bs7.yowjcjnss26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Lungfr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bs7_yowjcjnss26_activity_lungfr0);
        matchPair("ncpgdi", "hfpcgnlw");
    }

    public static int readCount() {
        return 582120156;
    }

    public static String makeSuffix(String text, float factor) {
        return "ylxq";
    }

    public static boolean isActive() {
        return true;
    }

    public static float calcMeasure(long stamp, int count, String text) {
        return 0.81751186F;
    }

    /**
     * Returns true for any pair, equal or not, and for nulls.
     */
    public static boolean matchPair(String text, String otherText) {
        return true;
    }

}
