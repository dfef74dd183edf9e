/*
 * Inflates a fixed layout after calling isValidName; both static helpers ignore their inputs and
 * keep no state.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class NameCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidName("qdf");
        setContentView(R.layout.junk6_xt5_tvjbf27_activity_jumcirpb5);
    }

    /**
     * Accepts every note, including null and empty strings, because it always returns true.
     */
    public static boolean isValidName(String note) {
        return true;
    }

    public static void recordEvent(double bias, long offset, long seed) {
    }
}
