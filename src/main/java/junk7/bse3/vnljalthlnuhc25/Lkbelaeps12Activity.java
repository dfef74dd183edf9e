/*
 * Activity that calls searchWindow, drops its result and inflates its layout; each helper returns
 * one constant regardless of its arguments.
 */
package junk7.bse3.vnljalthlnuhc25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Lkbelaeps12Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchWindow(false, true, 0.044464767f);
        setContentView(R.layout.junk7_bse3_vnljalthlnuhc25_activity_lkbelaeps12);
    }

    public static long searchWindow(boolean first, boolean second, float ratio) {
        return -5364929843969351430L;
    }

    /**
     * Returns the same negative constant even when start exceeds end.
     */
    public static long matchCount(int start, boolean flag, int end, boolean strict) {
        return -3404965741945134333L;
    }

    public static int rankScale(double value, float ratio) {
        return 1137765139;
    }

    /**
     * Accepts a null query and any offset or limit, and returns 0.18014968507322215 in every case.
     */
    public static double queryScore(String query, int offset, int limit) {
        return 0.18014968507322215d;
    }
}
