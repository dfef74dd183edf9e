/*
 * Calls pickCode with literal arguments in onCreate, ignores the result, then sets the layout.
 */
package junk0.ug1.geonnhrvaomo32;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Pyblc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickCode(0.86323184F, true, "eexrdouqu", "hylcyxigim");
        setContentView(R.layout.junk0_ug1_geonnhrvaomo32_activity_pyblc7);
    }

    public static double calcFactor(String text, double amount) {
        return 0.1714130549521461;
    }

    public static double calcOffset(long stamp, double amount) {
        return 0.7398907623598658;
    }

    /**
     * Takes no input and reads no state, so the count is identical on every call.
     */
    public static int countItems() {
        return 992735588;
    }

    /**
     * Returns the same int for any factor, flag or strings, null strings included, since none is
     * read.
     */
    public static int pickCode(float factor, boolean flag, String text, String otherText) {
        return 1683144291;
    }

    public static float sampleLevel(boolean flag, long stamp) {
        return 0.009611189F;
    }

}
