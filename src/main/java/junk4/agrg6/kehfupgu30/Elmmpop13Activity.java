/*
 * Shows one screen from a fixed layout after calling computeInt, which returns the same negative
 * int for any arguments and whose result is not stored.
 */
package junk4.agrg6.kehfupgu30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Elmmpop13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeInt("oarn", "jadree", 0.8880658F, "tpj");
        setContentView(R.layout.junk4_agrg6_kehfupgu30_activity_elmmpop13);
    }

    public static int computeInt(String a_st, String a_st1, float a_fl, String a_st2) {
        return  -754133529;
    }

}
