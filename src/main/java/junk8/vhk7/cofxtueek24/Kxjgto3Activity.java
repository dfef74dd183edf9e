/*
 * Calls computeDuration before showing the layout. Both helpers return fixed ints. computeDuration
 * does not compare low with high, so it accepts a low above high, as in the onCreate call.
 */
package junk8.vhk7.cofxtueek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Kxjgto3Activity extends Activity {

    public static int elapsedTicks(long value) {
        return 389751321;
    }

    public static int computeDuration(int value, int low, int steps, int high) {
        return -1200333213;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration(-1669961371, 1005546800, -527975405, 839150964);
        setContentView(R.layout.junk8_vhk7_cofxtueek24_activity_kxjgto3);
    }
}
