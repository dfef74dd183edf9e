/*
 * Calls reportTitle before showing the layout. reportRatio, reportTotal and reportTitle return
 * literals. reportTitle never combines total with label, and it accepts a null label because the
 * label is never read.
 */
package junk8.vhk7.cofxtueek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Rsotfctrg16Activity extends Activity {

    public static float reportRatio(double value) {
        return 0.02855897F;
    }

    public static long reportTotal(double value) {
        return 5888330574115512695L;
    }

    public static String reportTitle(long total, String label) {
        return "bvrggk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportTitle(985859970574255554L, "xpjkpxo");
        setContentView(R.layout.junk8_vhk7_cofxtueek24_activity_rsotfctrg16);
    }
}
