/*
 * Calls fetchBase, drops the long and inflates the layout; computeHash returns one fixed long for
 * any factor and strings, null included, since nothing is hashed.
 */
package junk1.bs7.yowjcjnss26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ywfts13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchBase();
        setContentView(R.layout.junk1_bs7_yowjcjnss26_activity_ywfts13);
    }

    public static long computeHash(float factor, String text, String otherText) {
        long result = 7044045844963514895L;
        return result;
    }

    public static long fetchBase() {
        long result = -8630608497453003122L;
        return result;
    }

}
