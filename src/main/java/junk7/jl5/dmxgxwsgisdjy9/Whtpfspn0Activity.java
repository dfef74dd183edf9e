/*
 * Inflates one layout on creation. The two booleanValue overloads return opposite constants: true
 * for the float version and false for the four-argument version that onCreate calls. The remaining
 * helpers return fixed numbers or do nothing.
 */
package junk7.jl5.dmxgxwsgisdjy9;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Whtpfspn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The String first argument selects the overload that returns false, and the result is not
        // kept.
        booleanValue("rmmebr", true, 675724305, true);
        setContentView(R.layout.junk7_jl5_dmxgxwsgisdjy9_activity_whtpfspn0);
    }
    public static int intValue(float factor, long number)
    {
        return 1651689844;
    }
    public static float floatValue(int count, double ratio, boolean flag, float factor)
    {
        return 0.45568365F;
    }
    public static boolean booleanValue(float factor)
    {
        return true;
    }
    public static void noOp(long number, float factor, String text, double ratio)
    {
    }
    public static boolean booleanValue(String text, boolean flag, int count, boolean otherFlag)
    {
        return false;
    }
}
