/*
 * Activity that calls cellWidth before inflating its layout; each static helper returns a constant
 * or does nothing, so none reads or changes the Activity's state.
 */
package junk7.bse3.vnljalthlnuhc25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Hhrowrcu4Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cellWidth(0.9031893426369887d, 0.6765314574142983d, 0.5868212582699365d);
        setContentView(R.layout.junk7_bse3_vnljalthlnuhc25_activity_hhrowrcu4);
    }

    /**
     * Ignores width, height and scale, so the values passed from onCreate still yield
     * 0.33886976142408953.
     */
    public static double cellWidth(double width, double height, double scale) {
        return 0.33886976142408953d;
    }

    public static boolean isWide() {
        return false;
    }

    /**
     * Returns true even for zero or negative rows and columns.
     */
    public static boolean fitsGrid(long rows, double ratio, long columns) {
        return true;
    }

    public static void drawGrid(String label, long time) {
    }

    public static float gridPadding() {
        return 0.6920639f;
    }
}
