/*
 * Only sets its layout during creation, and none of its static helpers is called here. Each helper
 * returns a fixed number and reads none of its arguments, so results are the same for any input,
 * including null strings.
 */
package junk4.agrg6.kehfupgu30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Efkgqstus11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_agrg6_kehfupgu30_activity_efkgqstus11);
    }

    public static long computeLong(int an_int, double a_dl) {
        return  2777560494320624185L;
    }

    public static long computeLongFromText(double a_dl, long an_long, String a_st, String a_st1) {
        return  -7361851933586514464L;
    }

    public static float computeFloat(double a_dl, long an_long) {
        return  0.2264232F;
    }

    public static double computeDouble(String a_st, String a_st1, long an_long, String a_st2) {
        return  0.8607436187000868;
    }

    /**
     * Both floats are ignored, so the result is 0.40732163F even for NaN input.
     */
    public static float computeFloatPair(float a_fl, float a_fl1) {
        return  0.40732163F;
    }

}
