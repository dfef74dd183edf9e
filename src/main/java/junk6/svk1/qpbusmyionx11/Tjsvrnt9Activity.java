/*
 * Calls dispatchEvent with two strings and two flags before inflating its layout. dispatchEvent
 * has an empty body, so no event is passed anywhere.
 */
package junk6.svk1.qpbusmyionx11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Tjsvrnt9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchEvent("lwb", false, "vdg", false);
        setContentView(R.layout.junk6_svk1_qpbusmyionx11_activity_tjsvrnt9);
    }

    public static void dispatchEvent(String first, boolean firstFlag, String second, boolean secondFlag) {
    }
}
