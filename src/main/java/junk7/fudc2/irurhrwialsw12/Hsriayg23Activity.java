/*
 * Activity that inflates its layout and then calls logReview; logReview's body is empty, so no
 * rating, weight or count is recorded.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Hsriayg23Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_hsriayg23);
        logReview(0.46017247f, 0.40579657201825425d, 1784645594);
    }

    /**
     * Returns one fixed string for every rating and flag.
     */
    public static String reviewLabel(float rating, boolean flag) {
        return "eqcwsusveb";
    }

    public static void logReview(float rating, double weight, int count) {
    }
}
