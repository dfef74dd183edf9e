/*
 * Sets a fixed layout when created. Each overloaded helper returns a constant that depends only on
 * which overload is called: for example, longValue() always yields the same negative long. The
 * noOp overload has an empty body, so no argument affects any result.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Taqpfx15Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int literal matches the (float, float, int) noOp, which returns immediately.
        noOp(0.8252824F, 0.022011578F, -443320058);
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_taqpfx15);
    }
    public static long longValue(float factor, long number, String text, float otherFactor)
    {
        return -1948893668843776350L;
    }
    public static int intValue(String text, String otherText, long number, double ratio)
    {
        return -969063211;
    }
    public static long longValue()
    {
        return -6759281305424545892L;
    }
    public static int intValue(float factor, String text, String otherText, long number)
    {
        return 353645147;
    }
    public static void noOp(float factor, float otherFactor, int count)
    {
    }
}
