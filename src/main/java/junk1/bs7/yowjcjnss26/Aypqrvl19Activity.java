/*
 * Shows a single layout on creation; computeOffset and makeCaption are not called here and return
 * constants whatever stamp, counts, amount or factor they receive.
 */
package junk1.bs7.yowjcjnss26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Aypqrvl19Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bs7_yowjcjnss26_activity_aypqrvl19);
    }

    public static float computeOffset(long stamp, int count) {
        return 0.24134392F;
    }

    public static String makeCaption(int count, double amount, int otherCount, float factor) {
        return "eadiqldm";
    }

}
