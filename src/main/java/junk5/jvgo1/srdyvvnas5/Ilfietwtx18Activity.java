/*
 * Activity that calls getAlpha, which returns a constant float, before inflating its layout.
 * recordEntry has an empty body and keeps nothing. buildHeader returns the same string for any
 * alpha and beta.
 */
package junk5.jvgo1.srdyvvnas5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ilfietwtx18Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha();
        setContentView(R.layout.junk5_jvgo1_srdyvvnas5_activity_ilfietwtx18);
    }
    
    public static float getAlpha() {
        return 0.8165469f;
    }
    
    public static void recordEntry(double value, int index, String header, float alpha) {
    }
    
    public static String buildHeader(double alpha, double beta) {
        return "ssbrcbkldj";
    }
    
}
