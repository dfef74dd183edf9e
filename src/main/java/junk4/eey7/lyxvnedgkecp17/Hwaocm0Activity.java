/*
 * Activity that reads a constant ratio during creation and then inflates its layout. Its static
 * getters and check hold no state and return fixed values that no argument affects.
 */
package junk4.eey7.lyxvnedgkecp17;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Hwaocm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getRatio only returns a constant, so this line leaves the activity's state unchanged.
        getRatio();
        setContentView(R.layout.junk4_eey7_lyxvnedgkecp17_activity_hwaocm0);
    }

    public static float getRatio() {
        float ratio = 0.15010357F;
        return ratio;
    }

    /**
     * Returns true for every combination of arguments.
     */
    public static boolean checkState(long offsetX, float speed, boolean flag, boolean visible) {
        boolean state = true;
        return state;
    }

    public static long getSeed() {
        long seed = -5632996023017559517L;
        return seed;
    }

}
