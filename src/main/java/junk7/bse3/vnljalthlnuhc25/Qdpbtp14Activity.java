/*
 * Activity whose onCreate only inflates its layout and calls neither static helper; applyFilter
 * has an empty body and captionFor returns a fixed string for any value and ratio.
 */
package junk7.bse3.vnljalthlnuhc25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Qdpbtp14Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bse3_vnljalthlnuhc25_activity_qdpbtp14);
    }

    public static void applyFilter(boolean enabled, String name, double strength) {
    }

    public static String captionFor(double value, float ratio) {
        return "hjuet";
    }
}
