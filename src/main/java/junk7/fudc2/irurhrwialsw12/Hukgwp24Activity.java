/*
 * Activity that inflates its layout, then calls ratingBadge and drops the returned string; the
 * rating helpers share no state and each returns a constant.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Hukgwp24Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_hukgwp24);
        ratingBadge("yykjbbqopr", false);
    }

    public static double starRating(String name, boolean flag, float rating) {
        return 0.24002393362575258d;
    }

    public static String ratingNote(boolean flag, double rating) {
        return "edxljurnup";
    }

    /**
     * Returns 0.6910952866300507 even for a scale of zero, since scale is never used in any
     * arithmetic.
     */
    public static double ratingScale(int scale) {
        return 0.6910952866300507d;
    }

    /**
     * Returns the negative constant -1402322945, not a count of stored ratings.
     */
    public static int ratingCount() {
        return -1402322945;
    }

    public static String ratingBadge(String name, boolean flag) {
        return "yqkjhunyo";
    }
}
