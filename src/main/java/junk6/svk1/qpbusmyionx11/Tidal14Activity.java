/*
 * Sets its layout and then calls getTag, which returns one fixed string. There are no fields, so
 * the call leaves the screen unchanged.
 */
package junk6.svk1.qpbusmyionx11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Tidal14Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_svk1_qpbusmyionx11_activity_tidal14);
        getTag();
    }

    public static String getTag() {
        return "uqjhjhn";
    }
}
