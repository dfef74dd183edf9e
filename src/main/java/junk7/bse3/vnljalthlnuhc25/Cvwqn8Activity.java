/*
 * Activity that calls applyToggle, which returns true whatever its arguments, then inflates its
 * layout and drops that result.
 */
package junk7.bse3.vnljalthlnuhc25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Cvwqn8Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyToggle(0.56957245f, "dmq", false, 0.5808775f);
        setContentView(R.layout.junk7_bse3_vnljalthlnuhc25_activity_cvwqn8);
    }

    /**
     * Returns true for every value, including zero and negatives.
     */
    public static boolean checkFlag(long value) {
        return true;
    }

    public static boolean applyToggle(float ratio, String name, boolean flag, float scale) {
        return true;
    }

    /**
     * Returns false on every call; no argument or field can change it.
     */
    public static boolean defaultToggle() {
        return false;
    }
}
