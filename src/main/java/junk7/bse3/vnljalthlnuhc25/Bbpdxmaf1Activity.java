/*
 * Activity that inflates its layout on creation and offers static helpers that each return a fixed
 * constant, ignoring every argument; onCreate calls hashSeed and discards its result.
 */
package junk7.bse3.vnljalthlnuhc25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Bbpdxmaf1Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bse3_vnljalthlnuhc25_activity_bbpdxmaf1);
        // This runs after the layout is set, but hashSeed only returns 1521361820 and leaves no
        // state behind, so its position does not matter.
        hashSeed(0.46736735696713405d, false, 2570015099004987590L);
    }

    public static float readRatio(boolean is, boolean flag) {
        return 0.7126079f;
    }

    public static double baseOffset() {
        return 0.8166528221790265d;
    }

    public static int hashSeed(double value, boolean flag, long seed) {
        return 1521361820;
    }

    public static long scaleTotal(long base, int count, long offset, double factor) {
        return -3182687365678373784L;
    }

    public static float weightValue(double value, int count, float ratio, boolean flag) {
        return 0.573413f;
    }
}
