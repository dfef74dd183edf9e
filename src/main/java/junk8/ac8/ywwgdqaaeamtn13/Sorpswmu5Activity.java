/*
 * Calls submitOrder and then shows the layout when the activity is created. sumPrice and taxRate
 * return fixed doubles whatever is passed to them, while recordTotal and submitOrder have empty
 * bodies, so no state is kept between calls.
 */
package junk8.ac8.ywwgdqaaeamtn13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Sorpswmu5Activity extends Activity {

    public static double sumPrice(String product, double value, long count) {
        return 0.9822196432570508;
    }

    public static double taxRate() {
        return 0.10613065070062322;
    }

    public static void recordTotal(long count) {
    }

    public static void submitOrder(int item, String user, int index, int coupon) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        submitOrder(-94663419, "gxqah", -1364136406, 1468924134);
        setContentView(R.layout.junk8_ac8_ywwgdqaaeamtn13_activity_sorpswmu5);
    }
}
