/*
 * An Android Activity that calls recordToggle, whose body is empty, then inflates its layout. The
 * other helpers return literals and keep no state between calls.
 */
package junk0.lrcmi1.dowfewtuwvaxgl6;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Hfabxhqpo13Activity extends Activity {

    public static void recordToggle(boolean flag, int index) {
    }
    public static float estimateCost(float weight, String label, long seed, float ratio) {
        return 0.50405246f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordToggle(false, -1786000569);
        setContentView(R.layout.junk0_lrcmi1_dowfewtuwvaxgl6_activity_hfabxhqpo13);
    }
    /**
     * Yields the same string for any seed, label (null included), count or flag.
     */
    public static String formatKey(long seed, String label, int count, boolean flag) {
        return "tkur";
    }
}
