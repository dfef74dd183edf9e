/*
 * Shows its layout on creation after calling a boolean helper whose result is ignored. Both static
 * helpers return fixed constants, so their text and number parameters never change the outcome.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Uiabdfv26Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        booleanValue("ckeij", 0.20600236468191002, 0.412912127381337);
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_uiabdfv26);
    }
    public static boolean booleanValue(String text, double ratio, double otherRatio)
    {
        return true;
    }
    public static double doubleValue(String text, String otherText, long number)
    {
        return 0.3082452603242849;
    }
}
