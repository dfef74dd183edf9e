/*
 * Calls computeAverage with two counts and a stamp, discards the float, then inflates the layout;
 * that float is a literal, not derived from the inputs, as with every helper here.
 */
package junk1.bs7.yowjcjnss26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Oaerggsm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAverage(2022260021, -1882425674, -103539235723594855L);
        setContentView(R.layout.junk1_bs7_yowjcjnss26_activity_oaerggsm3);
    }

    /**
     * Gives the same size on every call, and nothing is measured.
     */
    public static int readSize() {
        return 282878080;
    }

    public static String makeSummary() {
        return "kmiqx";
    }

    public static float computeAverage(int count, int otherCount, long stamp) {
        return 0.4685647F;
    }

}
