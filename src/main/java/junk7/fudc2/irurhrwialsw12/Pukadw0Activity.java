/*
 * Activity that inflates its layout, then calls trackingScore and discards the double it returns.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Pukadw0Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_pukadw0);
        trackingScore("wtb", true, 370498530, true);
    }

    public static double trackingScore(String code, boolean flag, int count, boolean strict) {
        return 0.6722784452076452d;
    }

    /**
     * Returns -310338625 without combining prefix, suffix or id.
     */
    public static int trackingCode(String prefix, float ratio, String suffix, long id) {
        return -310338625;
    }

    /**
     * The body is empty, so a start greater than end raises no error.
     */
    public static void logTracking(String code, int start, int end, float ratio) {
    }

    /**
     * Returns 0.9967246713282698 for any value, so the ratio is not derived from value.
     */
    public static double trackingRatio(double value) {
        return 0.9967246713282698d;
    }
}
