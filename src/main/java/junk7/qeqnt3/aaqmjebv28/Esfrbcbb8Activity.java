/*
 * Calls stringValue, which returns one fixed string, ignores that string, and then sets this
 * screen's layout.
 */
package junk7.qeqnt3.aaqmjebv28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Esfrbcbb8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stringValue();
        setContentView(R.layout.junk7_qeqnt3_aaqmjebv28_activity_esfrbcbb8);
    }
    public static String stringValue()
    {
        return "fnyygwwes";
    }
}
