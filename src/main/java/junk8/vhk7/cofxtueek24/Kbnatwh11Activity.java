/*
 * Shows its layout on creation and calls none of its static helpers there. temperature, humidity
 * and isRaining return constants, and updateForecast does nothing with its value and deg
 * arguments.
 */
package junk8.vhk7.cofxtueek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Kbnatwh11Activity extends Activity {

    public static float temperature() {
        return 0.9990189F;
    }

    public static int humidity() {
        return -1358728003;
    }

    public static boolean isRaining(int value, boolean flag) {
        return true;
    }

    public static void updateForecast(double value, float deg) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vhk7_cofxtueek24_activity_kbnatwh11);
    }
}
