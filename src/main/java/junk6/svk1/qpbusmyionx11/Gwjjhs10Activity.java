/*
 * onCreate only restores the superclass state and inflates the layout. sumRange returns one fixed
 * int, and isInRange returns true for any bounds, even when first is greater than second.
 */
package junk6.svk1.qpbusmyionx11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Gwjjhs10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_svk1_qpbusmyionx11_activity_gwjjhs10);
    }

    public static int sumRange(float factor, boolean flag, long first, long second) {
        return -253854374;
    }

    public static boolean isInRange(long first, long second, boolean flag) {
        return true;
    }
}
