/*
 * Activity that passes fixed arguments to verifyCredentials before inflating its layout.
 */
package junk7.bse3.vnljalthlnuhc25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Mujrvk3Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyCredentials(779570955, 8965121102824662583L, "csrwmcy", 1281810398);
        setContentView(R.layout.junk7_bse3_vnljalthlnuhc25_activity_mujrvk3);
    }

    /**
     * The body is empty, so it returns normally for any arguments and onCreate always goes on to
     * setContentView.
     */
    public static void verifyCredentials(int id, long time, String name, int code) {
    }
}
