/*
 * Activity that calls computeNonce before inflating its layout. computeNonce returns one fixed
 * long without using the passphrase, difficulty or salt, so every call yields the same value.
 */
package junk5.jvgo1.srdyvvnas5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Xfslwpl14Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeNonce(1904262751, 0.19594896f, "rghq");
        setContentView(R.layout.junk5_jvgo1_srdyvvnas5_activity_xfslwpl14);
    }

    public static long computeNonce(int passphrase, float difficulty, String salt) {
        return 8933054118643730751L;
    }

}
