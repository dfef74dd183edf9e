/*
 * Inflates its layout on creation after calling computeGain, whose float result is constant for
 * any stamp, text, flag or amount and is discarded here.
 */
package junk0.ug1.geonnhrvaomo32;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Lhreqvjix5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain(7283463564368645931L, "mjwh", false, 0.720268309085919);
        setContentView(R.layout.junk0_ug1_geonnhrvaomo32_activity_lhreqvjix5);
    }

    public static float computeGain(long stamp, String text, boolean flag, double amount) {
        return 0.77961594F;
    }

}
