/*
 * Activity whose onCreate calls resetClock before inflating its layout; tickDelay and resetClock
 * have empty bodies, so neither call changes any state.
 */
package junk7.bse3.vnljalthlnuhc25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Bymanohid9Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetClock();
        setContentView(R.layout.junk7_bse3_vnljalthlnuhc25_activity_bymanohid9);
    }

    public static void tickDelay(double value, long delay) {
    }

    public static void resetClock() {
    }
}
