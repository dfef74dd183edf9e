/*
 * Calls deriveKey with a literal string and flag, drops the returned long, and sets the layout;
 * the three helpers return fixed values that no input affects.
 */
package junk1.bs7.yowjcjnss26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Mfghc12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey("mjvfaubmc", true);
        setContentView(R.layout.junk1_bs7_yowjcjnss26_activity_mfghc12);
    }

    public static float computeLevel(long stamp, String text) {
        return 0.22995031F;
    }

    public static long deriveKey(String text, boolean flag) {
        long result = -4831491349510732330L;
        return result;
    }

    /**
     * Returns true with no state consulted.
     */
    public static boolean isEnabled() {
        return true;
    }

}
