/*
 * Inflates its layout and then calls clearState, whose body is empty. adjustLevel does nothing
 * either, and getBaseCode always returns one negative int, so there is no state for clearState to
 * clear.
 */
package junk6.svk1.qpbusmyionx11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Lfnse13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_svk1_qpbusmyionx11_activity_lfnse13);
        clearState();
    }

    public static void adjustLevel(float first, double value, float second) {
    }

    public static int getBaseCode() {
        return -1179022254;
    }

    public static void clearState() {
    }
}
