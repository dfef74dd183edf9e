/*
 * Activity that inflates its layout and then computes a checksum from literal arguments. Each of
 * its four static helpers returns a constant, so the mask, allowed flag, summary and checksum
 * never vary with their inputs.
 */
package junk4.ka0.uoevnv1;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Pdwtynj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ka0_uoevnv1_activity_pdwtynj6);
        // Runs after setContentView; the checksum call has no side effects, so swapping the two
        // lines would not change behaviour.
        computeChecksum(1762184832, false, 0.52011025F, 808274224);
    }

    public static int computeMask(String image, double degree) {
        int mask = -1407640032;
        return mask;
    }

    /**
     * Returns true for every combination of arguments, including a null logoVerCode.
     */
    public static boolean isAllowed(String logoVerCode, boolean verticalScrollbar, double shadowRadius, long scrollX) {
        boolean allowed = true;
        return allowed;
    }

    public static String buildSummary(boolean horizontalScrollbar, long scrollY, boolean fadeHorizontal, float shadowPx) {
        String summary = "mkjoksfty";
        return summary;
    }

    /**
     * Nothing is summed: the same long comes back for any appId and itemId.
     */
    public static long computeChecksum(int appId, boolean previousValue, float translationY, int itemId) {
        return 6296173112513420958L;
    }
}
