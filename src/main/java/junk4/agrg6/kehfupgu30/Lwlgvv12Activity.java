/*
 * Shows one screen from a fixed layout after calling checkFlag, which returns true for any
 * arguments; that result is not kept.
 */
package junk4.agrg6.kehfupgu30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Lwlgvv12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(true, 0.45676988F, 0.08842343F);
        setContentView(R.layout.junk4_agrg6_kehfupgu30_activity_lwlgvv12);
    }

    public static boolean checkFlag(boolean a_flag, float a_fl, float a_fl1){
        return true;
    }

}
