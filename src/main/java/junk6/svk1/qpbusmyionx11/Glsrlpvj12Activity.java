/*
 * Sets up one screen. resolveIndex is called first and returns the same negative int for any long,
 * float or text, and then the layout is inflated.
 */
package junk6.svk1.qpbusmyionx11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Glsrlpvj12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveIndex(7443840245217823636L, 0.6070823F, "jbrixok");
        setContentView(R.layout.junk6_svk1_qpbusmyionx11_activity_glsrlpvj12);
    }

    public static int resolveIndex(long value, float factor, String text) {
        return -895401203;
    }
}
