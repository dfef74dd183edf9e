/*
 * Calls hasEntry before setting the content view. hasEntry always returns true for any value or
 * label, menuScale returns one float for every depth, and openMenu has an empty body.
 */
package junk8.vhk7.cofxtueek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Yrdbx1Activity extends Activity {

    public static float menuScale(double value, int depth) {
        return 0.18683183F;
    }

    public static void openMenu(double value) {
    }

    public static boolean hasEntry(long value, String label) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasEntry(5696869921958160803L, "hhp");
        setContentView(R.layout.junk8_vhk7_cofxtueek24_activity_yrdbx1);
    }
}
