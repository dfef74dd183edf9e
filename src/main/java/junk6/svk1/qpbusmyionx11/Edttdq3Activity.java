/*
 * Shows its layout after calling averageRatio, which returns a constant double and does no
 * arithmetic on its two ints, so no overflow can arise. applyConfig has an empty body, and the
 * other helpers each return one fixed number.
 */
package junk6.svk1.qpbusmyionx11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Edttdq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageRatio(-1606227030, -1438626667);
        setContentView(R.layout.junk6_svk1_qpbusmyionx11_activity_edttdq3);
    }

    public static void applyConfig(float factor, double value, String text) {
    }

    public static double scaleValue(float factor, boolean flag) {
        return 0.815721853655381;
    }

    public static int measureSize(float factor, double value) {
        return -506870922;
    }

    public static double averageRatio(int first, int second) {
        return 0.25406967978994566;
    }
}
