/*
 * An Android Activity that calls deriveTimestamp and drops the long result before inflating its
 * layout. The static helpers ignore their inputs and either return constants or do nothing.
 */
package junk0.lrcmi1.dowfewtuwvaxgl6;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Qwynh11Activity extends Activity {

    public static long deriveTimestamp(boolean first, boolean second, double value) {
        return -5029673538318311203L;
    }
    public static double readDefaultRate() {
        return 0.8879419454648186;
    }
    /**
     * The body is empty, so no flag is stored.
     */
    public static void toggleFlag(boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveTimestamp(false, true, 0.334801581843415);
        setContentView(R.layout.junk0_lrcmi1_dowfewtuwvaxgl6_activity_qwynh11);
    }
}
