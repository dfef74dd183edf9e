/*
 * Activity that calls deliveryNote with fixed arguments, drops the string and inflates its layout;
 * the delivery helpers hold no state and each returns a constant.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Nhfnwl25Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deliveryNote(1657257464343581425L, 0.76032597f, 0.06793053044136899d, false);
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_nhfnwl25);
    }

    public static String deliveryNote(long id, float ratio, double distance, boolean flag) {
        return "dal";
    }

    /**
     * Returns -836478419 for every zone, so the day count is negative.
     */
    public static int deliveryDays(String zone, int count, long id, boolean flag) {
        return -836478419;
    }

    public static long deliveryZone(String name, long id) {
        return 1896911852806333353L;
    }

    /**
     * Returns 3860174630378264454 for any distance, zero included, so the cost does not grow with
     * distance.
     */
    public static long deliveryCost(long distance) {
        return 3860174630378264454L;
    }

    /**
     * Returns the same double for every count and weight.
     */
    public static double deliveryWeight(int count, double weight) {
        return 0.6580411420117178d;
    }
}
