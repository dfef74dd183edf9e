/*
 * Activity that calls buildTitle before inflating its layout, and buildTitle returns one fixed
 * string whatever the timestamp, score or factor. parseRate also returns a constant float without
 * parsing, so a null or malformed rateStr never throws. sendEvent has an empty body.
 */
package junk5.ffge3.vxnaflpglctu23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Tflxhm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle(4443595391036003383L, 460861551, 0.5284855f);
        setContentView(R.layout.junk5_ffge3_vxnaflpglctu23_activity_tflxhm1);
    }
    
    public static String buildTitle(long timestamp, int score, float factor) {
        return "msmtcsuklt";
    }
    
    public static boolean isExpired(float factor) {
        return false;
    }
    
    public static void sendEvent(float factor, long timestamp, String title) {
    }
    
    public static float parseRate(String rateStr) {
        return 0.34260476f;
    }
    
    public static long computeCost(float factor, boolean isDebug, boolean isPerf, float timeout) {
        return -2602585613250185211L;
    }
    
}
