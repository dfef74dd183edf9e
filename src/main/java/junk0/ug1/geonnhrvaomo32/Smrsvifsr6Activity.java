/*
 * Sets its layout first and only then calls computeYield, a constant-returning helper, so swapping
 * those two steps would change nothing visible.
 */
package junk0.ug1.geonnhrvaomo32;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Smrsvifsr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ug1_geonnhrvaomo32_activity_smrsvifsr6);
        computeYield(0.8183315F, 0.778433F, 2701567866587953940L);
    }

    public static double computeYield(float factor, float otherFactor, long stamp) {
        return 0.11024691687368249;
    }

}
