/*
 * Inflates a fixed layout on creation after a discarded call to checkBound. The five static
 * helpers keep no state, and each returns a constant or does nothing, whatever its arguments.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class BoundActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkBound(0.517549425909136, false, 5775651629861135028L);
        setContentView(R.layout.junk6_xt5_tvjbf27_activity_swtfnxnl10);
    }

    public static double readShare(int level) {
        return 0.13076029946399015;
    }

    public static double blendValue(float count, float bias, String note, float span) {
        return 0.5400176387789654;
    }

    /**
     * Returns true for any seed, including zero, negatives and NaN.
     */
    public static boolean isPositive(float seed) {
        return true;
    }

    /**
     * The body is empty, so no note is stored or published and a null note is accepted.
     */
    public static void publishNote(double alpha, long bias, boolean strict, String note) {
    }

    public static boolean checkBound(double bias, boolean enabled, long limit) {
        return true;
    }
}
