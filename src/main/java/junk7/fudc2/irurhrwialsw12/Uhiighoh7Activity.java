/*
 * Inflates one layout on creation. The static helpers return fixed numbers regardless of input,
 * and onCreate calls the (String, boolean) intValue overload and discards its result.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Uhiighoh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call runs before the layout is set, but it only returns a constant, so the order
        // has no effect.
        intValue("pdjot", false);
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_uhiighoh7);
    }
    public static double doubleValue(boolean flag, long number)
    {
        return 0.7120952734509673;
    }
    public static int intValue(String text, boolean flag)
    {
        return 1419059378;
    }
    public static int intValue()
    {
        return -1070311658;
    }
}
