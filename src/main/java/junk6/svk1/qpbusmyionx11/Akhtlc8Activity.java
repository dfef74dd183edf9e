/*
 * Shows a single layout screen. onCreate first calls computeToken, which returns one fixed long
 * whatever its arguments are, so the call changes no state.
 */
package junk6.svk1.qpbusmyionx11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Akhtlc8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken("yxowmpbb", "tulh", -464219846, false);
        setContentView(R.layout.junk6_svk1_qpbusmyionx11_activity_akhtlc8);
    }

    public static long computeToken(String first, String second, int number, boolean flag) {
        return 4724387131706478782L;
    }
}
