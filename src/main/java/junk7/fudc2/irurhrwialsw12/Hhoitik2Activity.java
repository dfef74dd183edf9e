/*
 * Activity that calls checkoutFee and then inflates its layout.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Hhoitik2Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkoutFee(false, 0.978259f);
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_hhoitik2);
    }

    /**
     * Returns 0.15657419 for any rate; the 0.978259 passed from onCreate is ignored.
     */
    public static float checkoutFee(boolean flag, float rate) {
        return 0.15657419f;
    }

    /**
     * Accepts a null region and any amount, and returns the same double in every case.
     */
    public static double checkoutTax(long amount, String region) {
        return 0.8242792899914345d;
    }
}
