/*
 * Runs canAdd before showing the layout when the activity is created. canAdd and canRemove always
 * return true, and totalWeight, discountCode and itemCount return fixed numbers. Results never
 * depend on the arguments, and a null coupon or c is accepted because neither is dereferenced.
 */
package junk8.ac8.ywwgdqaaeamtn13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Uipnuqbf0Activity extends Activity {

    public static boolean canAdd(float a, boolean b, String c) {
        return true;
    }

    public static float totalWeight(double value) {
        return 0.9108318F;
    }

    public static int discountCode(boolean active, String coupon) {
        return 485713373;
    }

    public static int itemCount() {
        return -1067516973;
    }

    public static boolean canRemove(float amount, double threshold, float margin) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        canAdd(0.012791872F, true, "iixtvog");
        setContentView(R.layout.junk8_ac8_ywwgdqaaeamtn13_activity_uipnuqbf0);
    }
}
