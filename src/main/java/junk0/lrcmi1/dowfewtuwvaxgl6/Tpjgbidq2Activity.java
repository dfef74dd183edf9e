/*
 * An Android Activity that calls wrapWithIndex and discards its string before inflating its
 * layout. The static helpers read no arguments, hold no fields, and either return literals or do
 * nothing.
 */
package junk0.lrcmi1.dowfewtuwvaxgl6;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Tpjgbidq2Activity extends Activity {

    public static String wrapWithIndex(String text, int index) {
        return "rkhqbmaf";
    }
    public static int pickCode(boolean flag, String label, boolean other, int index) {
        return 2124557633;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapWithIndex("oobn", -162132884);
        setContentView(R.layout.junk0_lrcmi1_dowfewtuwvaxgl6_activity_tpjgbidq2);
    }
    /**
     * The result does not depend on either input, so it is not their mean.
     */
    public static double averageDoubles(double first, double second) {
        return 0.9884086342996797;
    }
    public static void resetState() {
    }
}
