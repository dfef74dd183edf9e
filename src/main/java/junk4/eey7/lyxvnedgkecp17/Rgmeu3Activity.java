/*
 * Activity that runs a readiness check during creation before inflating its layout. Its static
 * helpers return constants, so no result depends on the values supplied.
 */
package junk4.eey7.lyxvnedgkecp17;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Rgmeu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady(0.8949893071704563, -369281435);
        setContentView(R.layout.junk4_eey7_lyxvnedgkecp17_activity_rgmeu3);
    }

    /**
     * Returns true for any rotationX and count, including the negative count passed from onCreate.
     */
    public static boolean isReady(double rotationX, int count) {
        boolean ready = true;
        return ready;
    }

    public static double getOffset(boolean logoVerOffset) {
        return 0.7469595951447282;
    }

    /**
     * Returns one fixed long; width, appName, end and x are not read.
     */
    public static long computeDuration(double width, long appName, boolean end, float x) {
        return 1641867060025476884L;
    }
}
