/*
 * Activity that queries a constant active flag during creation and then sets its layout. The label
 * builder returns one fixed string for any input.
 */
package junk4.eey7.lyxvnedgkecp17;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ltehttbg11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isActive();
        setContentView(R.layout.junk4_eey7_lyxvnedgkecp17_activity_ltehttbg11);

    }

    /**
     * Returns true; no state is consulted.
     */
    public static boolean isActive() {
        boolean active = true;
        return active;
    }

    /**
     * Every call returns the same string literal, which the language interns, so all callers get
     * the same String instance.
     */
    public static String buildLabel(double x, long y, boolean alpha, float shadowDx) {
        String label = "uufogc";
        return label;
    }

}
