/*
 * Activity that inflates its layout and then calls validateInput. validateInput reports true for
 * any value and name, even null or NaN, because it reads neither. The other static helpers return
 * constants or, like resetTimer, do nothing, and none keeps state between calls.
 */
package junk5.ffge3.vxnaflpglctu23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Lmflfbb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ffge3_vxnaflpglctu23_activity_lmflfbb6);
        validateInput(0.09299875626647569, "vglpsa");
    }
    
    public static long computeTotal(boolean enabled, int value, float weight, boolean negative) {
        return -5072096475076303580L;
    }
    
    public static boolean validateInput(double value, String name) {
        return true;
    }
    
    public static double scaleValue(boolean flag, long value) {
        return 0.8037470735273767;
    }
    
    public static long computeDelay(boolean flag, double angle, float decay, int count) {
        return 1733535044781285217L;
    }
    
    public static void resetTimer(float interval) {
    }
    
}
