/*
 * Displays a single layout on creation. Each static helper either returns a constant or does
 * nothing, whatever its arguments, so none of them touch shared state and the call in onCreate
 * passes no data onward.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Rpkpdmt21Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument types pick the (double, boolean, long, long) noOp overload, which has an
        // empty body.
        noOp(0.33994769851404594, true, -6624787608945960746L, -6833242051994686603L);
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_rpkpdmt21);
    }
    public static String stringValue(long number, double ratio, String text, String otherText)
    {
        return "jjx";
    }
    public static void noOp(double ratio, boolean flag, long number, long otherNumber)
    {
    }
    public static boolean booleanValue(long number)
    {
        return true;
    }
    public static String stringValue(int count, long number, double ratio)
    {
        return "pvdyvnya";
    }
    public static void noOp(String text, float factor, double ratio)
    {
    }
}
