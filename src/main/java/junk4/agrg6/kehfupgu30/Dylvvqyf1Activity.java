/*
 * Sets a fixed layout as the screen, then calls computeDouble with literal arguments and keeps
 * nothing. Each static helper returns one constant and ignores every argument, so no call here
 * depends on another or on state.
 */
package junk4.agrg6.kehfupgu30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Dylvvqyf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_agrg6_kehfupgu30_activity_dylvvqyf1);
        // Runs after setContentView; since the result is a constant and is dropped, moving it
        // before the layout would change nothing.
        computeDouble("pylt", false, 576487349, 0.5507603F);
    }

    public static int computeInt(double a_dl, int an_int, double a_dl1) {
        return  885867682;
    }

    public static long computeLong(boolean a_flag, double a_dl, int an_int) {
        return  -8069453054870726707L;
    }

    public static float computeFloat() {
        return  0.3327332F;
    }

    public static double computeDouble(String a_st, boolean a_flag, int an_int, float a_fl) {
        return  0.9973007353359963;
    }

    public static long computeLongFromFlags(double a_dl, boolean a_flag, boolean a_flag1, String a_st) {
        return  -8755425522017006733L;
    }

}
