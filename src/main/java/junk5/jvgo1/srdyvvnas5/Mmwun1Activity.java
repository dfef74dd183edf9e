/*
 * Activity that calls getMultiplier, which returns a fixed double and touches no state, and then
 * inflates its layout.
 */
package junk5.jvgo1.srdyvvnas5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Mmwun1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplier();
        setContentView(R.layout.junk5_jvgo1_srdyvvnas5_activity_mmwun1);
    }
    
    public static double getMultiplier() {
        return 0.9242350832013618;
    }
    
}
