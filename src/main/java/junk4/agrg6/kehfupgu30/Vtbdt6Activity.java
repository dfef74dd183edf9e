/*
 * Calls acceptFlag, which has an empty body, then sets the screen's fixed layout. The remaining
 * helpers each return one literal and read none of their arguments, so no helper depends on
 * another or on shared state.
 */
package junk4.agrg6.kehfupgu30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Vtbdt6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptFlag(true);
        setContentView(R.layout.junk4_agrg6_kehfupgu30_activity_vtbdt6);
    }

    public static double computeDouble() {
        return  0.8825399345932409;
    }

    public static String buildText(boolean a_flag, int an_int, double a_dl){
        return "swaadf";
    }

    public static void acceptFlag(boolean a_flag){
    }

    public static double computeDoublePair(double a_dl, double a_dl1) {
        return  0.5724763568469246;
    }

    public static int computeInt(double a_dl, int an_int) {
        return  -1016031921;
    }

}
