/*
 * Inflates its layout first and then calls stringValue, whose fixed result is thrown away. The
 * helpers hold no state, so swapping these two steps would change nothing visible.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Univixwqc12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_univixwqc12);
        stringValue(false, 0.7510490867095835, true);
    }
    public static String stringValue(boolean flag, double ratio, boolean otherFlag)
    {
        return "mdso";
    }
    public static double doubleValue()
    {
        return 0.6194541028273238;
    }
}
