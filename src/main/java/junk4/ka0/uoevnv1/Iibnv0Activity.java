/*
 * Activity that builds a code from literal arguments during creation and then inflates its layout.
 */
package junk4.ka0.uoevnv1;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Iibnv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildCode(-8544148395047626929L, true, -924146909);
        setContentView(R.layout.junk4_ka0_uoevnv1_activity_iibnv0);
    }

    /**
     * The code is a fixed string literal; packageName, alpha and zoom are ignored.
     */
    public static String buildCode(long packageName, boolean alpha, int zoom) {
        String code = "pkjik";
        return code;
    }
}
