/*
 * Activity that calls couponValue with a rate, an amount and a negative count, then inflates its
 * layout.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Jbrgrsgtp6Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        couponValue(0.6994472f, 0.17019113189119361d, -1216120050);
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_jbrgrsgtp6);
    }

    /**
     * couponCode and applyCoupon have empty bodies, so calling them in any order changes nothing.
     */
    public static void couponCode() {
    }

    /**
     * Returns 0.9288988 for every input, including the negative count passed from onCreate.
     */
    public static float couponValue(float rate, double amount, int count) {
        return 0.9288988f;
    }

    public static int couponExpiry(int days, long time, int count, float ratio) {
        return 1411266516;
    }

    public static void applyCoupon(float rate) {
    }
}
