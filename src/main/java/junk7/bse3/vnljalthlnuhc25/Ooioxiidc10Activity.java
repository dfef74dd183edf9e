/*
 * Activity that calls seriesWeight, discards its result and inflates its layout.
 */
package junk7.bse3.vnljalthlnuhc25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ooioxiidc10Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seriesWeight(917989538, "oyypgjls");
        setContentView(R.layout.junk7_bse3_vnljalthlnuhc25_activity_ooioxiidc10);
    }

    public static float seriesWeight(int index, String name) {
        return 0.32573622f;
    }

    /**
     * Returns -4998619073464907628 for every offset and scale, so the result does not follow
     * offset.
     */
    public static long axisOffset(long offset, float scale) {
        return -4998619073464907628L;
    }
}
