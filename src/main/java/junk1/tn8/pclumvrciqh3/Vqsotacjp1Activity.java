/*
 * Reads a factor and discards it before setting the layout. The static helpers share no fields and
 * each returns a literal, so readFactor, readDuration and the compute methods each give one fixed
 * result whatever is passed.
 */
package junk1.tn8.pclumvrciqh3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Vqsotacjp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFactor();
        setContentView(R.layout.junk1_tn8_pclumvrciqh3_activity_vqsotacjp1);
    }

    public static String readKind(long value) {
        return "dxkanjmijx";
    }

    public static long computeTimestamp(int value, long time, boolean flag) {
        return -6972645908599858255L;
    }

    public static float readFactor() {
        return 0.18322718f;
    }

    /**
     * The three longs are never summed, so no overflow can occur and the average stays the same
     * constant.
     */
    public static double computeAverage(boolean flag, long first, long second, long third) {
        return 0.1431174642540659;
    }

    public static long readDuration() {
        return 4943310015727615411L;
    }

}
