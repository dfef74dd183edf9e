/*
 * Sets a fixed layout, then calls buildLabel and ignores the string it returns. Each helper yields
 * one literal value and never reads its arguments, so no call depends on another.
 */
package junk4.agrg6.kehfupgu30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Mtniwx5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_agrg6_kehfupgu30_activity_mtniwx5);
        buildLabel("wvk", -1391272386, false);
    }

    public static String buildLabel(String a_st, int an_int, boolean a_flag){
        return "byd";
    }

    public static long computeLong(int an_int, long an_long) {
        return  -4255494396164660201L;
    }

    public static String buildText(){
        return "qfngulnwk";
    }

}
