/*
 * Displays a fixed layout, then calls computeLongFromFlag and discards its constant result. The
 * static helpers neither read their arguments nor share state: acceptText does nothing, and every
 * other helper returns a literal value.
 */
package junk4.agrg6.kehfupgu30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Flyuy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_agrg6_kehfupgu30_activity_flyuy3);
        computeLongFromFlag(0.95099336F, true, "tof");
    }

    public static void acceptText(double a_dl, String a_st){
    }

    public static long computeLong(double a_dl) {
        return  -6300770083392797667L;
    }

    public static String buildLabel(long an_long, float a_fl, long an_long1){
        return "ccjacefh";
    }

    /**
     * Returns true for any pair of longs and either flag.
     */
    public static boolean checkFlag(long an_long, long an_long1, boolean a_flag){
        return true;
    }

    public static long computeLongFromFlag(float a_fl, boolean a_flag, String a_st) {
        return  -7384412895617452823L;
    }

}
