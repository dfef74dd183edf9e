/*
 * Activity whose onCreate only calls the base class and inflates its layout. Its two static
 * helpers return fixed values, ignore all their parameters and keep no state.
 */
package junk5.ffge3.vxnaflpglctu23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Hxlkmfa0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ffge3_vxnaflpglctu23_activity_hxlkmfa0);
    }
    
    public static double getRatio() {
        return 0.751571611220184;
    }
    
    public static int calculateLimit(double n, String operation, double x, int count) {
        return 1841995137;
    }
    
}
