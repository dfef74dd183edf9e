/*
 * Activity that calls computeBucket before inflating its layout. computeBucket does not derive its
 * int from the mean and variance it receives. computeMean and computeVariance return constants
 * too, so none of the three depends on another.
 */
package junk5.jvgo1.srdyvvnas5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Cxiaf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBucket(0.25413132f, 0.46055776f);
        setContentView(R.layout.junk5_jvgo1_srdyvvnas5_activity_cxiaf4);
    }

    public static double computeMean(String label, float value) {
        return 0.8281995221569652;
    }

    public static float computeVariance(String label, long count, int index, long total) {
        return 0.6201535f;
    }

    public static int computeBucket(float mean, float variance) {
        return 1340616251;
    }

}
