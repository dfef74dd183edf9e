/*
 * Shows one screen from a fixed layout after calling computeLong, which returns the same negative
 * long whatever flag and value it gets; the result is not kept.
 */
package junk4.agrg6.kehfupgu30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Vufcjcp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLong(false, -7468370150105543885L);
        setContentView(R.layout.junk4_agrg6_kehfupgu30_activity_vufcjcp0);
    }

    public static long computeLong(boolean a_flag, long an_long) {
        return  -7837750187225690970L;
    }

}
