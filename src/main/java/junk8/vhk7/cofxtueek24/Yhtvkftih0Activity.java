/*
 * Sets the content view first and then calls summaryTotal. summaryTotal and summaryStamp return
 * fixed longs and ignore value, label, flag and base, so a null label is accepted.
 */
package junk8.vhk7.cofxtueek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Yhtvkftih0Activity extends Activity {

    public static long summaryTotal(double value, String label) {
        return -8839169959417545943L;
    }

    public static long summaryStamp(float value, boolean flag, long base) {
        return -7745207528407731228L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_vhk7_cofxtueek24_activity_yhtvkftih0);
        summaryTotal(0.9145452892790442, "mwomm");
    }
}
