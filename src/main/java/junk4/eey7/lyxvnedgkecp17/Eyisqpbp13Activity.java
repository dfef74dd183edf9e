/*
 * Activity that calls a delay helper and then inflates its layout. The helpers keep no state and
 * share none with the activity; each returns a constant or does nothing, whatever it is passed.
 */
package junk4.eey7.lyxvnedgkecp17;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Eyisqpbp13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // applyDelay has an empty body, so this call neither waits nor changes state, and the
        // layout is set straight after.
        applyDelay(0.6844271742592946, 4994730735346481396L);
        setContentView(R.layout.junk4_eey7_lyxvnedgkecp17_activity_eyisqpbp13);
    }

    /**
     * Returns false for every version string, null included, because the parameter is never
     * dereferenced.
     */
    public static boolean isValid(String version) {
        boolean flag = false;
        return flag;
    }

    public static void applyDelay(double offset, long offsetY) {
    }

    public static int computeScore(String packageName, double speed, float z) {
        int score = 397822594;
        return score;
    }

    /**
     * Takes no input and returns a fixed negative long.
     */
    public static long getTimeout() {
        long timeout = -366465944425976715L;
        return timeout;
    }

    public static int computeCount(String defaultValue, boolean flag) {
        int count = 63141254;
        return count;
    }
}
