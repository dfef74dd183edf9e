/*
 * Activity that calls computeLevelIndex before inflating its layout. computeLevelIndex returns a
 * fixed positive int for any threshold. computeShift returns a fixed negative int whatever the
 * count, inverse flag or name.
 */
package junk5.jvgo1.srdyvvnas5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Rensdun2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevelIndex(0.8556602f);
        setContentView(R.layout.junk5_jvgo1_srdyvvnas5_activity_rensdun2);
    }

    public static int computeLevelIndex(float threshold) {
        return 2084960883;
    }

    public static int computeShift(int count, boolean inverse, String name) {
        return -2108001076;
    }

}
