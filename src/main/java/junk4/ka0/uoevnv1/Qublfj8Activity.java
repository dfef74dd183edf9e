/*
 * Activity that applies a shift with literal arguments at creation and then inflates its layout.
 */
package junk4.ka0.uoevnv1;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Qublfj8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyShift(-4017290165003883647L, 0.22406514943471922);
        setContentView(R.layout.junk4_ka0_uoevnv1_activity_qublfj8);
    }

    /**
     * Returns true for any imprecision value.
     */
    public static boolean observe(long imprecision) {
        boolean observe = true;
        return observe;
    }

    /**
     * Empty body, so the call in onCreate leaves all state unchanged.
     */
    public static void applyShift(long longitudeDelta, double v) {
    }
}
