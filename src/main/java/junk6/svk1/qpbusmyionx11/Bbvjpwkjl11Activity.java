/*
 * Displays one layout in onCreate after calling buildTag. All three static helpers return fixed
 * strings regardless of input and keep no state, so the order of calls does not matter.
 */
package junk6.svk1.qpbusmyionx11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Bbvjpwkjl11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.5357125463216472, -1396238823788035729L, -7972624418870059302L, "nbdqo");
        setContentView(R.layout.junk6_svk1_qpbusmyionx11_activity_bbvjpwkjl11);
    }

    public static String formatLabel(double value, boolean flag) {
        return "wcsu";
    }

    /**
     * Returns the same string for any double, either long and any text, including a null text.
     */
    public static String buildTag(double value, long first, long second, String text) {
        return "qhkpll";
    }

    public static String describeState() {
        return "bbqy";
    }
}
