/*
 * Shows one layout when the activity is created. scaleValue returns the same double whatever
 * string and flag it gets, so calling it in onCreate does not change what is shown.
 */
package junk8.ac8.ywwgdqaaeamtn13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Egefcter7Activity extends Activity {

    public static double scaleValue(String value, boolean mirror) {
        return 0.1435636262094675;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass onCreate to run before anything else here; if it is
        // skipped, the framework throws when creation finishes.
        super.onCreate(savedInstanceState);
        scaleValue("tndfpdkvd", true);
        setContentView(R.layout.junk8_ac8_ywwgdqaaeamtn13_activity_egefcter7);
    }
}
