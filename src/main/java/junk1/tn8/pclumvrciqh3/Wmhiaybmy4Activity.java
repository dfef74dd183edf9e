/*
 * Passes fixed time, ratio, flag and amount values to applyDelta, whose body is empty, then sets
 * the layout. readRatio returns one constant float.
 */
package junk1.tn8.pclumvrciqh3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Wmhiaybmy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long time = -5338434726817854944L;
        float ratio = 0.10354906f;
        boolean flag = false;
        double amount = 0.7534438000064902;
        applyDelta(time, ratio, flag, amount);
        setContentView(R.layout.junk1_tn8_pclumvrciqh3_activity_wmhiaybmy4);
    }

    public static float readRatio() {
        return 0.79648453f;
    }

    /**
     * Any combination of arguments, such as a negative time or a NaN amount, leaves state
     * untouched because the body runs no code.
     */
    public static void applyDelta(long time, float ratio, boolean flag, double amount) {
    }

}
