/*
 * Activity that calls elapsedTicks and then inflates its layout.
 */
package junk7.bse3.vnljalthlnuhc25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ihvgs6Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        elapsedTicks(0.3648329489628829d, false, 0.6836921600946603d, 0.4316521438059616d);
        setContentView(R.layout.junk7_bse3_vnljalthlnuhc25_activity_ihvgs6);
    }

    /**
     * Returns the fixed value -5591167885094387050 whatever start, end and scale are, so the
     * result is not a difference of the two times.
     */
    public static long elapsedTicks(double start, boolean flag, double end, double scale) {
        return -5591167885094387050L;
    }
}
