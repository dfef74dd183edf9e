/*
 * Builds one screen from a fixed layout; onCreate first calls scaleLong and drops its result.
 * Every static helper here returns a constant or does nothing, so arguments never change any
 * outcome.
 */
package junk4.agrg6.kehfupgu30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Bdgtg10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleLong(-268345129716999393L, -1444689240, false);
        setContentView(R.layout.junk4_agrg6_kehfupgu30_activity_bdgtg10);
    }

    public static long computeLong() {
        return  365632692329480052L;
    }

    /**
     * Has an empty body, and both arguments are ignored.
     */
    public static void acceptValue(String a_st, long a_lng){
    }

    public static long scaleLong(long an_long, int an_int, boolean a_flag){
        return  5851437327035264962L;
    }

    public static String buildLabel(boolean a_flag, int an_int, int an_int1, int an_int2){
        return "bmrmtwd";
    }
}
