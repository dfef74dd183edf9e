/*
 * Sets up one screen: computeFloatFromFlag is called with literal arguments, its result is
 * dropped, and the fixed layout is applied. All arguments are ignored; performAction does nothing,
 * and every other helper returns a literal.
 */
package junk4.agrg6.kehfupgu30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Tquxvokim17Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFloatFromFlag(0.20450570018939096, 6591053693278847709L, true, 0.27427584095386537);
        setContentView(R.layout.junk4_agrg6_kehfupgu30_activity_tquxvokim17);
    }

    /**
     * The result stays 0.1212247F for any text, longs or float, including null text.
     */
    public static float computeFloat(String a_st, long an_long, float a_fl, long an_long1) {
        return  0.1212247F;
    }

    public static String buildText(float a_fl){
        return "cqfjn";
    }

    public static float computeFloatFromFlag(double a_dl, long an_long, boolean a_flag, double a_dl1) {
        return  0.6706389F;
    }

    public static float computeConstantFloat() {
        return  0.6363884F;
    }

    public static void performAction(){
    }

}
