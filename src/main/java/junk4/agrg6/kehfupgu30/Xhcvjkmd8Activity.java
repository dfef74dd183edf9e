/*
 * Calls checkTextFlag with literal arguments and drops the true it returns, then sets the screen's
 * fixed layout. acceptValue does nothing and every other helper returns a constant; none reads its
 * arguments or shares state.
 */
package junk4.agrg6.kehfupgu30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Xhcvjkmd8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkTextFlag("beglts", 0.7073659153142325, -6402458227702105869L);
        setContentView(R.layout.junk4_agrg6_kehfupgu30_activity_xhcvjkmd8);
    }

    public static int computeInt() {
        return  1340228290;
    }

    /**
     * Returns true for every argument combination, including NaN doubles and floats.
     */
    public static boolean checkFlag(int an_int, boolean a_flag, double a_dl, float a_fl){
        return true;
    }

    public static boolean checkTextFlag(String a_st, double a_dl, long an_long){
        return true;
    }

    public static void acceptValue(float a_fl, boolean a_flag, float a_fl1, boolean a_flag1){
    }

    public static int computeIntFromDouble(int an_int, int an_int1, double a_dl, int an_int2) {
        return  2051726720;
    }

}
