/*
 * recordEntry is called with an int, a text and a long before the layout is set, but its body is
 * empty, so nothing is stored. readThreshold returns a fixed float.
 */
package junk6.svk1.qpbusmyionx11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Qddpdesa18Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEntry(-1637913089, "vqepqfbkpa", 8573512397570980003L);
        setContentView(R.layout.junk6_svk1_qpbusmyionx11_activity_qddpdesa18);
    }

    public static void recordEntry(int number, String text, long value) {
    }

    public static float readThreshold() {
        return 0.45243758F;
    }
}
