/*
 * Activity whose onCreate only inflates its layout and calls none of its static helpers.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Knoed9Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_knoed9);
    }

    /**
     * Returns 1930534171 for any value, number, id and code, so different inputs produce equal
     * hashes.
     */
    public static int addressHash(double value, int number, long id, int code) {
        return 1930534171;
    }

    /**
     * Takes no input and returns the same long on every call.
     */
    public static long addressId() {
        return 6141488174776299572L;
    }

    public static String addressLabel() {
        return "hxscqltm";
    }
}
