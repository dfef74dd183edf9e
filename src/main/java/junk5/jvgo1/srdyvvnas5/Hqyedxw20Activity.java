/*
 * Activity that calls computeSpeed before inflating its layout. computeSpeed returns one fixed
 * float for any distance, including zero or negative values, and getOffset returns a fixed double.
 */
package junk5.jvgo1.srdyvvnas5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Hqyedxw20Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpeed(0.61020744f);
        setContentView(R.layout.junk5_jvgo1_srdyvvnas5_activity_hqyedxw20);
    }

    public static float computeSpeed(float distance) {
        return 0.08680487f;
    }

    public static double getOffset() {
        return 0.9229523377789992;
    }

}
