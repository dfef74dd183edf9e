/*
 * Activity that computes an average from literal arguments at creation and then inflates its
 * layout.
 */
package junk4.eey7.lyxvnedgkecp17;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Rdlwdyjua10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeAverage("wvlmypf", 0.37308963983849375, 0.90867984F);
        setContentView(R.layout.junk4_eey7_lyxvnedgkecp17_activity_rdlwdyjua10);
    }

    /**
     * No averaging takes place: text, radX and scrollX are ignored and a fixed float is returned.
     */
    public static float computeAverage(String text, double radX, float scrollX) {
        float avg = 0.09597623F;
        return avg;
    }
}
