/*
 * Activity that calls isOpen with literal arguments before inflating its layout. isOpen and
 * isClosed both return false for every input, so both can be false at once. isConsistent returns
 * true whatever its three flags are, and computeLevel returns a fixed float without consulting
 * text or defaultValue.
 */
package junk5.jvgo1.srdyvvnas5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Gnvrrl13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen(-1911448322, 0.8419630662105024, 1435786866);
        setContentView(R.layout.junk5_jvgo1_srdyvvnas5_activity_gnvrrl13);
    }

    public static boolean isOpen(int endTime, double multiplier, int numIterations) {
        return false;
    }

    public static float computeLevel(float value, int multiplier, String text, String defaultValue) {
        return 0.6016476f;
    }

    public static boolean isClosed(long value, int multiplier, int endTime) {
        return false;
    }

    public static boolean isConsistent(boolean condition, boolean conditionAgain, boolean endCondition) {
        return true;
    }

}
