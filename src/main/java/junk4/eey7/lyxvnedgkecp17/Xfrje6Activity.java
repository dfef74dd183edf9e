/*
 * Activity that looks up a price with literal arguments during creation and then inflates its
 * layout. Its four static helpers share no state, and each returns a fixed value that does not
 * depend on its arguments.
 */
package junk4.eey7.lyxvnedgkecp17;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Xfrje6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getPrice(true, -1323265672, "pdoxe", -2490444404824979377L);
        setContentView(R.layout.junk4_eey7_lyxvnedgkecp17_activity_xfrje6);
    }

    /**
     * Returns true; no connectivity is queried.
     */
    public static boolean isOnline() {
        boolean online = true;
        return online;
    }

    /**
     * The price is a constant double, so vertical, version, defaultValue and previousValue do not
     * influence it.
     */
    public static double getPrice(boolean vertical, int version, String defaultValue, long previousValue) {
        double price = 0.41397708749474726;
        return price;
    }

    public static String getLabel() {
        return "wpowrjcwh";
    }

    /**
     * Returns false for every input, so no combination of values ever matches.
     */
    public static boolean isMatch(long versionCode, double versionName, int converter, boolean username) {
        boolean match = false;
        return match;
    }
}
