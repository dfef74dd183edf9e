/*
 * Passes four fixed scale values to applyScale, an empty method, then sets the layout. applyOffset
 * is also empty and computeAlpha and computeIndex return constants, so no call here changes any
 * state.
 */
package junk1.tn8.pclumvrciqh3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Lwmbv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float scaleX = 0.121447206f;
        float scaleY = 0.82946527f;
        double amount = 0.037888782685918776;
        float weight = 0.06378853f;
        // The call has no effect because applyScale's body is empty, so these four values can
        // change freely.
        applyScale(scaleX, scaleY, amount, weight);
        setContentView(R.layout.junk1_tn8_pclumvrciqh3_activity_lwmbv7);
    }

    public static void applyOffset(int offset, double amount, boolean flag) {
    }

    public static void applyScale(float scaleX, float scaleY, double amount, float weight) {
    }

    public static float computeAlpha(double amount) {
        return 0.7649491f;
    }

    public static int computeIndex(int value) {
        return -401415992;
    }

}
