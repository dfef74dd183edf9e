/*
 * Activity that calls placeOrder with a name and an amount, then inflates its layout; the order
 * helpers keep no state between calls and each returns a constant or does nothing.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Dgqapy11Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeOrder("typfdfwq", 0.740504014123152d);
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_dgqapy11);
    }

    public static void placeOrder(String name, double amount) {
    }

    /**
     * Returns -2447257200881256465 whatever weight is passed, so a positive weight still yields a
     * negative result.
     */
    public static long orderWeight(boolean first, long weight, boolean second) {
        return -2447257200881256465L;
    }

    public static float orderPriority(boolean flag, String name, long id, boolean urgent) {
        return 0.13728708f;
    }

    public static String orderLabel(long id, long time, long count, double amount) {
        return "mlhh";
    }

    /**
     * Returns the same string for every ratio, flag and code.
     */
    public static String orderStatus(float ratio, boolean flag, int code) {
        return "hwydnmrfsn";
    }
}
