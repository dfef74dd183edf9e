/*
 * Activity that only inflates its layout on creation; onCreate does not call either of its static
 * helpers.
 */
package junk4.ka0.uoevnv1;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Tbpvsdl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ka0_uoevnv1_activity_tbpvsdl3);
    }

    /**
     * Empty body; no preset is applied, whatever the arguments.
     */
    public static void applyPreset(float length, String outputType, int languageCode, double y) {
    }

    /**
     * Returns the same long on every call.
     */
    public static long getSalt() {
        long salt = 1485496629470993708L;
        return salt;
    }
}
