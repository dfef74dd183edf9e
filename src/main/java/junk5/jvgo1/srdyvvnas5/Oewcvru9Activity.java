/*
 * Activity that inflates its layout first and then calls computeBias, which returns one fixed
 * float whatever seed, threshold or limit it is given.
 */
package junk5.jvgo1.srdyvvnas5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Oewcvru9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jvgo1_srdyvvnas5_activity_oewcvru9);
        computeBias(6473697220728528582L, 0.58809376f, 546103446);
    }

    public static float computeBias(long seed, float threshold, int limit) {
        return 0.45164448f;
    }

}
