/*
 * Calls measureWidth on a literal string, discards the float, then inflates the layout; the two
 * string builders return fixed text whatever they are given.
 */
package junk1.bs7.yowjcjnss26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Tixkkmwk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWidth("qldwa");
        setContentView(R.layout.junk1_bs7_yowjcjnss26_activity_tixkkmwk5);
    }

    public static String makePrefix(boolean flag) {
        return "nqoe";
    }

    /**
     * None of the four arguments reaches the result.
     */
    public static String makeAlias(boolean flag, String text, int count, double amount) {
        return "kli";
    }

    public static float measureWidth(String text) {
        return 0.52693886F;
    }

}
