/*
 * Activity that calls computeScale before inflating its layout. computeScale returns the same
 * float whether useFactor is set or not. isCompleted returns false for any seed, start time or
 * delay.
 */
package junk5.jvgo1.srdyvvnas5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ujabney0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale("xtpfq", true);
        setContentView(R.layout.junk5_jvgo1_srdyvvnas5_activity_ujabney0);
    }
    
    public static float computeScale(String name, boolean useFactor) {
        return 0.30137026f;
    }
    
    public static boolean isCompleted(long seed, double scale, long startTime, float delay) {
        return false;
    }
    
}
