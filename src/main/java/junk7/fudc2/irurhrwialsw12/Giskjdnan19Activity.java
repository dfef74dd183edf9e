/*
 * Activity that calls productPrice with a fixed id and count before inflating its layout.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Giskjdnan19Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productPrice(3985310259620050992L, 487033569);
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_giskjdnan19);
    }

    /**
     * Returns 0.47850662 regardless of count, so the value does not scale with quantity.
     */
    public static float productPrice(long id, int count) {
        return 0.47850662f;
    }
}
