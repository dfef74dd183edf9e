/*
 * Activity that inflates its layout, then calls addToCart with a false flag and an item name; no
 * field holds cart contents, so each helper returns the same constant on every call.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Amsju18Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_amsju18);
        addToCart(false, "fpvi");
    }

    public static long cartTotal(long id) {
        return 1036260634032739045L;
    }

    public static long discountRate(float rate, float factor) {
        return 3748885477490708643L;
    }

    public static long cartId() {
        return -129786104947833072L;
    }

    /**
     * Returns false even for the non-null item passed from onCreate, and isCartEmpty still returns
     * true afterwards.
     */
    public static boolean addToCart(boolean flag, String item) {
        return false;
    }

    public static boolean isCartEmpty() {
        return true;
    }
}
