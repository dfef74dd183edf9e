/*
 * Sets a fixed layout in onCreate and does nothing else. computeRate returns one constant float
 * whatever amount, flag or text it receives.
 */
package junk1.tn8.pclumvrciqh3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Klkhmctaf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tn8_pclumvrciqh3_activity_klkhmctaf0);
    }

    public static float computeRate(double amount, boolean flag, String text) {
        return 0.23779291f;
    }

}
