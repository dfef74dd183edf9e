/*
 * Activity that calls computeCount before inflating its layout. computeCount returns a fixed int
 * and never pauses the thread, whatever its doSleep flag, so onCreate is not delayed. computeCode
 * and computeStamp also return constants that are unrelated to their inputs.
 */
package junk5.jvgo1.srdyvvnas5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Hcyqlx8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(1367430371, true, 0.65308005f);
        setContentView(R.layout.junk5_jvgo1_srdyvvnas5_activity_hcyqlx8);
    }

    public static int computeCount(int threshold, boolean doSleep, float multiplier) {
        return 459270000;
    }

    public static int computeCode(String seed, long value, long offset, int multiplier) {
        return 121678993;
    }

    public static long computeStamp(long value, boolean isTest, double factor, float offset) {
        return 193803344793394188L;
    }

}
