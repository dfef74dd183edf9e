/*
 * Creates one screen from a fixed layout after calling computeDoubleFromFlags and dropping its
 * result. All five static helpers return literals and ignore their inputs, so none shares state or
 * needs a calling order.
 */
package junk4.agrg6.kehfupgu30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Nttdykac15Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDoubleFromFlags(-1657727866, true, 1448242276, true);
        setContentView(R.layout.junk4_agrg6_kehfupgu30_activity_nttdykac15);
    }

    /**
     * The string is never dereferenced, so a null argument still yields the constant.
     */
    public static double computeDouble(String a_st) {
        return  0.23120898809144896;
    }

    public static String buildText(){
        return "ahagsgs";
    }

    public static int computeInt(double a_dl, long an_long, double a_dl1, float a_fl) {
        return  348771205;
    }

    public static double computeDoubleFromFlags(int an_int, boolean a_flag, int an_int1, boolean a_flag1) {
        return  0.451196596383279;
    }

    public static long computeLong(int an_int, int an_int1) {
        return  -2132680975262200865L;
    }

}
