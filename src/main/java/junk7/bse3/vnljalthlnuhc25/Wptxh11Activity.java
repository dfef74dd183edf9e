/*
 * Activity that inflates its layout and only afterwards calls refreshHome; refreshHome has an
 * empty body, so swapping the two calls behaves the same.
 */
package junk7.bse3.vnljalthlnuhc25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Wptxh11Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bse3_vnljalthlnuhc25_activity_wptxh11);
        refreshHome();
    }

    /**
     * Returns 665994479 for every index and id, so distinct items get equal ranks.
     */
    public static int homeRank(int index, long id) {
        return 665994479;
    }

    public static void refreshHome() {
    }

    public static void showHome(boolean flag, float ratio, long delay) {
    }

    public static double homeScore(String name) {
        return 0.08779884613030553d;
    }
}
