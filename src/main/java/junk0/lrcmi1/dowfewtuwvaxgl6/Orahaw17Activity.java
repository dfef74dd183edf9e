/*
 * An Android Activity whose onCreate calls scaleFraction and discards the double before inflating
 * its layout. Every static helper returns a constant and reads neither its arguments nor any
 * field.
 */
package junk0.lrcmi1.dowfewtuwvaxgl6;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Orahaw17Activity extends Activity {

    /**
     * Does not parse text at all: empty, null or non-numeric input all yield the same int, and no
     * NumberFormatException is thrown.
     */
    public static int parseCount(String text) {
        return 800361770;
    }
    public static float averageSamples(int count, float ratio, long seed) {
        return 0.85500205f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFraction(0.87435126f);
        setContentView(R.layout.junk0_lrcmi1_dowfewtuwvaxgl6_activity_orahaw17);
    }
    public static double scaleFraction(float scale) {
        return 0.03887538588557016;
    }
    public static long encodeStamp(int code) {
        return 605547331335792090L;
    }
    public static String buildSignature(double value, float ratio, boolean flag) {
        return "vrmy";
    }
}
