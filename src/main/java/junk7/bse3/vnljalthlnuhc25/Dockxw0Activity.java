/*
 * Activity that calls captionText, discards its fixed string and inflates its layout; its static
 * helpers return constants and read no arguments, so null label arguments cause no error.
 */
package junk7.bse3.vnljalthlnuhc25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Dockxw0Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        captionText();
        setContentView(R.layout.junk7_bse3_vnljalthlnuhc25_activity_dockxw0);
    }

    public static String captionText() {
        return "twsurkahv";
    }

    public static boolean checkRange(float ratio, double value) {
        return true;
    }

    public static int indexOfLabel(String label, long id) {
        return -1050753506;
    }

    public static String buildLabel(long id, float ratio, boolean flag) {
        return "yefltief";
    }

    /**
     * Returns 1188919541 on every call; no field here stores or counts labels.
     */
    public static int labelCount() {
        return 1188919541;
    }
}
