/*
 * Calls statsStamp in onCreate and then shows the layout. statsSum, statsStamp, statsKey,
 * statsCount and statsMax each return a fixed number and read none of their arguments. So statsMax
 * never compares value with max, statsKey accepts a null key, and results stay the same from one
 * call to the next.
 */
package junk8.vhk7.cofxtueek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Wqjmncnpy12Activity extends Activity {

    public static long statsSum(float value, boolean enabled, float total) {
        return -31503343499239135L;
    }

    public static long statsStamp(long value) {
        return -9063815552886395066L;
    }

    public static int statsKey(String key, long value) {
        return -1425121519;
    }

    public static int statsCount(boolean flag, long value) {
        return -1090880823;
    }

    public static long statsMax(float value, float max) {
        return 1489783605417043977L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statsStamp(-4979237719154387619L);
        setContentView(R.layout.junk8_vhk7_cofxtueek24_activity_wqjmncnpy12);
    }
}
