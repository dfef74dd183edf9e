/*
 * Inflates its layout after calling computeBase; the four static helpers read no arguments or
 * fields and each returns a single literal, so repeated calls agree.
 */
package junk1.bs7.yowjcjnss26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Qsloiwrvx10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBase();
        setContentView(R.layout.junk1_bs7_yowjcjnss26_activity_qsloiwrvx10);
    }

    public static double computeBase() {
        return 0.5908683417469781;
    }

    /**
     * Gives the same rank for any flag and factor.
     */
    public static int pickRank(boolean flag, float factor) {
        return -1164086764;
    }

    public static float measureGain() {
        return 0.4023745F;
    }

    public static double computeTilt() {
        return 0.19599259466251362;
    }

}
