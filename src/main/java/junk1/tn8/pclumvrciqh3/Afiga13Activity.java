/*
 * Shows a fixed layout after handing a factor to applyFlags, whose body is empty. The other static
 * helpers ignore their arguments and return constant values.
 */
package junk1.tn8.pclumvrciqh3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Afiga13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factor goes only to applyFlags, which does nothing, so changing it has no visible
        // effect.
        float factor = 0.116120994f;
        applyFlags(false, factor);
        setContentView(R.layout.junk1_tn8_pclumvrciqh3_activity_afiga13);
    }

    public static String readLabel(String text, int index, float ratio) {
        return "fbbgpxidl";
    }

    public static void applyFlags(boolean enabled, float ratio) {
    }

    public static boolean isEnabled(int first, int second, double amount, long time) {
        return false;
    }

    public static int computeCode(float ratio) {
        return -1975863679;
    }

    public static boolean isValid(int value) {
        return true;
    }

}
