/*
 * Calls noteWeight in onCreate and then sets the content view. isPinned always returns true.
 * noteStamp, noteWeight, noteScale and noteDecay each return one literal for any id, age, frames
 * or current, so a negative id, like the one passed in onCreate, is handled like any other.
 */
package junk8.vhk7.cofxtueek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Lkdmm14Activity extends Activity {

    public static boolean isPinned() {
        return true;
    }

    public static long noteStamp(int id, int age) {
        return -9107336959935087812L;
    }

    public static double noteWeight(long id, boolean archived) {
        return 0.9426442479376067;
    }

    public static float noteScale(long id) {
        return 0.50915813F;
    }

    public static float noteDecay(long age, int frames, float current) {
        return 0.9618722F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noteWeight(-7495059276156190750L, false);
        setContentView(R.layout.junk8_vhk7_cofxtueek24_activity_lkdmm14);
    }
}
