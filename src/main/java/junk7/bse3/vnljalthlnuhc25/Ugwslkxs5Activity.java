/*
 * Activity that calls feedTag with a fixed id and tag, then inflates its layout; each helper
 * returns a constant.
 */
package junk7.bse3.vnljalthlnuhc25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ugwslkxs5Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedTag(4585918907200434532L, "ocmrs");
        setContentView(R.layout.junk7_bse3_vnljalthlnuhc25_activity_ugwslkxs5);
    }

    public static int feedIndex(String name, double value, float ratio) {
        return -1713238582;
    }

    public static String feedSource(double value, float ratio) {
        return "xhqxfn";
    }

    /**
     * Returns a fixed string unrelated to the tag passed in, so feedTag(id, "ocmrs") does not
     * return "ocmrs".
     */
    public static String feedTag(long id, String tag) {
        return "kelum";
    }

    /**
     * Returns true on every call.
     */
    public static boolean hasUpdates() {
        return true;
    }
}
