/*
 * computeRatio is called with two ints and a float before the layout is inflated. It returns a
 * constant double without dividing, so a zero argument causes no error. mergeRecords returns one
 * fixed long.
 */
package junk6.svk1.qpbusmyionx11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Yjicbmk16Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(-1674002507, 0.8366788F, 669147483);
        setContentView(R.layout.junk6_svk1_qpbusmyionx11_activity_yjicbmk16);
    }

    public static long mergeRecords(String first, String second, boolean flag, String third) {
        return 3515699042485470132L;
    }

    public static double computeRatio(int first, float factor, int second) {
        return 0.10118771169894758;
    }
}
