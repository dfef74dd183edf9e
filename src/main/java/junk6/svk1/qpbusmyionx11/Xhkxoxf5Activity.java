/*
 * Calls isAllowed before setting the layout, but isAllowed returns true for any text, null
 * included, and onCreate does not branch on the result. toTimestamp and toWeight return fixed
 * values.
 */
package junk6.svk1.qpbusmyionx11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Xhkxoxf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed("ofsjp");
        setContentView(R.layout.junk6_svk1_qpbusmyionx11_activity_xhkxoxf5);
    }

    public static boolean isAllowed(String text) {
        return true;
    }

    public static long toTimestamp(boolean flag) {
        return -9093900875779202510L;
    }

    public static float toWeight(int number) {
        return 0.15906149F;
    }
}
