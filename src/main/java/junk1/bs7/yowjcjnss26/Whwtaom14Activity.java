/*
 * Calls computeMarker, discards its long result and inflates the layout; the three helpers read
 * neither arguments nor fields, so each returns the same value on every call.
 */
package junk1.bs7.yowjcjnss26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Whwtaom14Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMarker(0.015109837F);
        setContentView(R.layout.junk1_bs7_yowjcjnss26_activity_whwtaom14);
    }

    public static long computeMarker(float factor) {
        long result = -3505454384988105021L;
        return result;
    }

    public static int readLevel() {
        return 1210525500;
    }

    /**
     * Gives the same rank for any inputs.
     */
    public static int computeRank(long stamp, long otherStamp, boolean flag, double amount) {
        return -1785241960;
    }

}
