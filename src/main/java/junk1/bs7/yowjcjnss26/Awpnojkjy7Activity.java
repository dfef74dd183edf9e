/*
 * Calls mixSeed with a literal stamp and flag, discards the long result, then shows the layout;
 * each of the five static helpers returns a hard-coded value that no input changes.
 */
package junk1.bs7.yowjcjnss26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Awpnojkjy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(7504027153698651428L, true);
        setContentView(R.layout.junk1_bs7_yowjcjnss26_activity_awpnojkjy7);
    }

    public static long computeSpan(double amount, float factor, float otherFactor) {
        long result = 6533353524602438105L;
        return result;
    }

    /**
     * The text is not read, so null or empty input yields the same float.
     */
    public static float parseWeight(String text) {
        return 0.66109675F;
    }

    /**
     * Returns true for any arguments, and nothing is compared.
     */
    public static boolean checkBounds(float factor, double amount, long stamp, boolean flag) {
        return true;
    }

    public static float scaleValue(String text, long stamp, int count) {
        return 0.65110177F;
    }

    public static long mixSeed(long stamp, boolean flag) {
        long result = -8156717543795273786L;
        return result;
    }

}
