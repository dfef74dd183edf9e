/*
 * Activity that inflates its layout and then calls prepareData, which has an empty body. The other
 * static helpers share no state: each returns a fixed value or, like logMessage, does nothing with
 * its arguments.
 */
package junk5.ffge3.vxnaflpglctu23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Dndatsa2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ffge3_vxnaflpglctu23_activity_dndatsa2);
        prepareData();
    }

    public static float readCount(int threshold) {
        return 0.6325233f;
    }

    public static int measureTotal(float threshold, double limit, long delta, int count) {
        return -2136453047;
    }

    public static boolean checkFlag(boolean flag, float threshold) {
        return false;
    }

    public static void logMessage(String prefix, int duration) {
    }

    public static void prepareData() {
    }

}
