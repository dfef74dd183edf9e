/*
 * Activity that calls computeOrder before inflating its layout, and computeOrder returns a fixed
 * negative int for any threshold and base value. computeDelta and getGamma return constants, so an
 * empty or null inputString is harmless.
 */
package junk5.jvgo1.srdyvvnas5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Jtint12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOrder(0.8402603538630108, 0.58915055f);
        setContentView(R.layout.junk5_jvgo1_srdyvvnas5_activity_jtint12);
    }

    public static int computeOrder(double threshold, float baseValue) {
        return -507221154;
    }

    public static double computeDelta(String inputString, long elapsedTime, boolean exitCondition) {
        return 0.4023128376213424;
    }

    public static float getGamma() {
        return 0.65298784f;
    }

}
