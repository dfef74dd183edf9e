/*
 * Shows one screen built from a fixed layout, calling a static helper first during creation; both
 * helpers return constants and ignore their arguments.
 */
package junk4.agrg6.kehfupgu30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Acipfgl16Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveLong(-181818551349437574L, 2058253432);
        setContentView(R.layout.junk4_agrg6_kehfupgu30_activity_acipfgl16);
    }

    /**
     * Returns the same long for every input, so the call in onCreate changes nothing.
     */
    public static long deriveLong(long an_long, int an_int){
        return  3275369409924631460L;
    }

    public static boolean deriveFlag(boolean a_flag, float a_fl, String a_st, double a_dl){
        return false;
    }
}
