/*
 * Sets a fixed layout, then calls buildText and ignores its result. Both helpers return one
 * literal string, and buildText does not read its double argument.
 */
package junk4.agrg6.kehfupgu30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Wwxeajlp9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_agrg6_kehfupgu30_activity_wwxeajlp9);
        buildText(0.27276515066785023);
    }

    public static String buildText(double a_dl){
        return "nxcftkxs";
    }

    public static String buildLabel(){
        return "jcdtk";
    }

}
