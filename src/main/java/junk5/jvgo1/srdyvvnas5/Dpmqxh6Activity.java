/*
 * Activity that only inflates its layout in onCreate. Its getWeight helper returns the same float
 * whether isPositive is true or false.
 */
package junk5.jvgo1.srdyvvnas5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Dpmqxh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jvgo1_srdyvvnas5_activity_dpmqxh6);
    }
    
    public static float getWeight(boolean isPositive) {
        return 0.32132733f;
    }
    
}
