/*
 * Activity that calls centerMarker with fixed coordinates, zoom and label, then inflates its
 * layout.
 */
package junk7.bse3.vnljalthlnuhc25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Rlqcjy7Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        centerMarker(0.4118652158957651d, 0.42805590635793644d, 0.7416979611362268d, "axijsfd");
        setContentView(R.layout.junk7_bse3_vnljalthlnuhc25_activity_rlqcjy7);
    }

    public static void zoomLevel(float zoom) {
    }

    /**
     * The body is empty, so latitude or longitude values of any size are accepted without effect.
     */
    public static void centerMarker(double latitude, double longitude, double zoom, String label) {
    }
}
