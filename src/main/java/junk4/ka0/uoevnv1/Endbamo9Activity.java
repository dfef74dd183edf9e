/*
 * Activity that sets its layout and then reads a constant base value. Each of its three static
 * getters returns a literal.
 */
package junk4.ka0.uoevnv1;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Endbamo9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ka0_uoevnv1_activity_endbamo9);
        getBase();
    }

    /**
     * Returns the same long whether flag is true or false.
     */
    public static long getLimit(boolean flag) {
        return -6278829447634508800L;
    }

    public static long getBase() {
        return -7138469490088371118L;
    }

    /**
     * Returns a constant size for any appName flag and versionName.
     */
    public static int computeSize(boolean appName, long versionName) {
        return 797708049;
    }
}
