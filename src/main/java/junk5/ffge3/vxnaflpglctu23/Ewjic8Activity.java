/*
 * Activity that calls getTimestamp before inflating its layout. getTimestamp returns a fixed
 * negative long rather than a clock reading, and the other static helpers also return constants
 * that do not depend on their inputs.
 */
package junk5.ffge3.vxnaflpglctu23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ewjic8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimestamp();
        setContentView(R.layout.junk5_ffge3_vxnaflpglctu23_activity_ewjic8);
    }

    public static int computeIndex(long threshold, float rate, boolean condition, float delta) {
        return -1824927423;
    }

    public static boolean isReady(float threshold, int count) {
        return false;
    }

    public static long getTimestamp() {
        return -8484529835028489554L;
    }

}
