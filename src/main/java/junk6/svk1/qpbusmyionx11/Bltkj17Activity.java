/*
 * Inflates its layout in onCreate after a call to buildCode. checkReady always yields true and
 * buildCode always yields the same string; neither has fields or side effects.
 */
package junk6.svk1.qpbusmyionx11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Bltkj17Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(0.9550180805326678, 0.28027058F);
        setContentView(R.layout.junk6_svk1_qpbusmyionx11_activity_bltkj17);
    }

    public static boolean checkReady(boolean flag) {
        return true;
    }

    public static String buildCode(double value, float factor) {
        return "nlgvpyjr";
    }
}
