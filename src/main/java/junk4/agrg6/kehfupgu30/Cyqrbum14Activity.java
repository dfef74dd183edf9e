/*
 * Displays one screen from a fixed layout after calling computeLong, whose result is not kept.
 * Both static helpers return a fixed long and read none of their arguments.
 */
package junk4.agrg6.kehfupgu30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Cyqrbum14Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLong(388625549);
        setContentView(R.layout.junk4_agrg6_kehfupgu30_activity_cyqrbum14);
    }

    public static long computeLong(int an_int) {
        return  5193210459282059688L;
    }

    public static long computeLongFromFloat(float a_fl) {
        return  -6866654189836651336L;
    }
}
