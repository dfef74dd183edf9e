/*
 * Activity that inflates its layout in onCreate, then calls computeWeight. Both static helpers
 * return a fixed float whatever arguments they are given, and neither reads nor changes any state.
 */
package junk5.ffge3.vxnaflpglctu23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Cuica9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ffge3_vxnaflpglctu23_activity_cuica9);
        computeWeight(true, 0.6273544362533163, true);
    }
    
    public static float computeWeight(boolean value, double threshold, boolean extra) {
        return 0.43301314f;
    }
    
    public static float computeOffset(int value, double threshold, double extra) {
        return 0.29193527f;
    }
    
}
