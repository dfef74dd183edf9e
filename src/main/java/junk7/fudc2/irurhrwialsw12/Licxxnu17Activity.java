/*
 * Activity that calls paymentFee with fixed arguments before inflating its layout.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Licxxnu17Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentFee(-6073749183948122859L, false, 1649032463, 7749408091110969861L);
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_licxxnu17);
    }

    /**
     * Returns 0.27491075 whether amount is negative, as in onCreate, or positive.
     */
    public static float paymentFee(long amount, boolean flag, int count, long id) {
        return 0.27491075f;
    }

    /**
     * Returns 0.8781223978568387 for any currency, null included, and any count.
     */
    public static double paymentRate(String currency, int count) {
        return 0.8781223978568387d;
    }
}
