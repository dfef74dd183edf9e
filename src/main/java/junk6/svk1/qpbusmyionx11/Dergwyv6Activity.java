/*
 * Sets one layout on creation, after a call to computeCount, which returns a fixed negative int.
 * validateInput returns true for any arguments, null strings included, and no state is shared.
 */
package junk6.svk1.qpbusmyionx11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Dergwyv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(0.17165923F, 3868864402893958317L, true, 0.9072512982701352);
        setContentView(R.layout.junk6_svk1_qpbusmyionx11_activity_dergwyv6);
    }

    public static boolean validateInput(int number, float factor, String first, String second) {
        return true;
    }

    public static int computeCount(float factor, long value, boolean flag, double amount) {
        return -846269196;
    }
}
