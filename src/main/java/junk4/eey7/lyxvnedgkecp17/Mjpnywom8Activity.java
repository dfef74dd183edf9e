/*
 * Activity that reads a constant factor at creation and then inflates its layout. The other
 * helpers, a scale getter, a visibility check and a level computation, each return a literal and
 * touch no shared state.
 */
package junk4.eey7.lyxvnedgkecp17;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Mjpnywom8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getFactor();
        setContentView(R.layout.junk4_eey7_lyxvnedgkecp17_activity_mjpnywom8);
    }

    public static float getFactor() {
        float factor = 0.07978445F;
        return factor;
    }

    /**
     * Returns the same float for every x and y pair; no scaling arithmetic is done.
     */
    public static float getScale(int x, int y) {
        float scaleX = 0.038072824F;
        return scaleX;
    }

    /**
     * Returns false whether available is true or false.
     */
    public static boolean isVisible(boolean available) {
        boolean visible = false;
        return visible;
    }

    public static int computeLevel(int converter) {
        int level = 197982866;
        return level;
    }
}
