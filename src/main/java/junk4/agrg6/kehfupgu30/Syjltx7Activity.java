/*
 * Calls computeFloat and drops its constant, then sets the screen's fixed layout. The static
 * helpers hold no state and read no arguments: two have empty bodies and the rest return a
 * literal.
 */
package junk4.agrg6.kehfupgu30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Syjltx7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFloat();
        setContentView(R.layout.junk4_agrg6_kehfupgu30_activity_syjltx7);
    }

    public static String buildText(long an_long, long an_long1, float a_fl, int an_int){
        return "rtox";
    }

    public static void acceptFlag(int an_int, boolean a_flag){
    }

    /**
     * A null string is accepted because it is never read.
     */
    public static long computeLong(double a_dl, boolean a_flag, String a_st) {
        return  8352958881479753988L;
    }

    public static float computeFloat() {
        return  0.19313169F;
    }

    public static void acceptValue(long an_long){
    }

}
