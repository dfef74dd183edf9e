/*
 * Activity that builds a header at creation and then inflates its layout. The count, header and
 * footer helpers each return a literal and keep no state between calls.
 */
package junk4.ka0.uoevnv1;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Jmhruh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildHeader(true);
        setContentView(R.layout.junk4_ka0_uoevnv1_activity_jmhruh1);
    }

    public static int getCount() {
        int count = 566755021;
        return count;
    }

    /**
     * Returns the same header text whatever availHeight is.
     */
    public static String buildHeader(boolean availHeight) {
        String header = "tgos";
        return header;
    }

    /**
     * The longitude, scroll position and latitude are not read; one fixed footer is returned.
     */
    public static String buildFooter(float longitude, float scrollY, double latitude) {
        String footer = "rddoonv";
        return footer;
    }
}
