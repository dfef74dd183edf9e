/*
 * Calls checkFlag and drops the false it returns, then sets the screen's fixed layout during
 * creation. Every helper returns a constant or has an empty body, so argument values, including
 * null text, never matter.
 */
package junk4.agrg6.kehfupgu30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Kiqcfuog4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag();
        setContentView(R.layout.junk4_agrg6_kehfupgu30_activity_kiqcfuog4);
    }

    public static boolean checkFlag(){
        return false;
    }

    public static float computeFloat(int an_int) {
        return  0.5075692F;
    }

    /**
     * Has an empty body; nothing is read or stored.
     */
    public static void acceptText(String a_st, double a_dl){
    }

    public static float computeFloatFromFlag(float a_fl, boolean a_flag, float a_fl1, float a_fl2) {
        return  0.6398647F;
    }

    public static float computeFloatFromText(float a_fl, String a_st, int an_int, int an_int1) {
        return  0.50834197F;
    }

}
