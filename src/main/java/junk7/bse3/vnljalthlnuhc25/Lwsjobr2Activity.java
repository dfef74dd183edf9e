/*
 * Activity that calls defaultPreference, which returns the constant 837731931113200799 without
 * reading anything, then inflates its layout.
 */
package junk7.bse3.vnljalthlnuhc25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Lwsjobr2Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultPreference();
        setContentView(R.layout.junk7_bse3_vnljalthlnuhc25_activity_lwsjobr2);
    }

    public static long defaultPreference() {
        return 837731931113200799L;
    }
}
