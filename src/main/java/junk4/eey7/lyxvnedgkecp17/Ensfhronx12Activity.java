/*
 * Activity that runs a flag check on creation and then inflates its layout. Its two static helpers
 * ignore every argument and return constants.
 */
package junk4.eey7.lyxvnedgkecp17;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ensfhronx12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so the Activity base class is set up before the layout is
        // inflated.
        super.onCreate(savedInstanceState);

        checkFlag(0.20235217F, -6587260145084576581L, 0.6454978F, "ewieuexf");
        setContentView(R.layout.junk4_eey7_lyxvnedgkecp17_activity_ensfhronx12);
    }

    /**
     * Returns the same int for every input; none of the four parameters is read.
     */
    public static int computeLimit(boolean hasDevice, double threshold, boolean flag, double x) {
        int limit = 1674639089;
        return limit;
    }

    /**
     * Returns false for any arguments, so a caller that branches on it never takes the true path.
     */
    public static boolean checkFlag(float translationX, long logoVerOffset, float shadowHeight, String subtitle) {
        boolean flag = false;
        return flag;
    }
}
