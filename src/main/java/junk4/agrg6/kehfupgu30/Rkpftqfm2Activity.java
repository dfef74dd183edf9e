/*
 * Passes two longs and a string to acceptValue, whose body is empty, before setting the screen's
 * fixed layout; the call stores and changes nothing.
 */
package junk4.agrg6.kehfupgu30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Rkpftqfm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptValue(25351616859105189L, -4946218194905945109L, "ooogsnblxe");
        setContentView(R.layout.junk4_agrg6_kehfupgu30_activity_rkpftqfm2);
    }

    public static void acceptValue(long an_long, long an_long1, String a_st){
    }

}
