/*
 * Activity that calls isReady before inflating its layout, and isReady returns true whatever the
 * loading flag or threshold. computeRatio, getTag and computeScore also return fixed values, so a
 * zero count or a NaN ratio cannot cause an error.
 */
package junk5.jvgo1.srdyvvnas5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Bygpril11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(true, 0.40592486f);
        setContentView(R.layout.junk5_jvgo1_srdyvvnas5_activity_bygpril11);
    }
    
    public static double computeRatio(int count, double factor, double value) {
        return 0.4062911968141585;
    }
    
    public static boolean isReady(boolean isLoading, float threshold) {
        return true;
    }
    
    public static String getTag(float value) {
        return "tvowvbl";
    }
    
    public static float computeScore(double ratio, boolean expensive, boolean slow, boolean broken) {
        return 0.13483787f;
    }
    
}
