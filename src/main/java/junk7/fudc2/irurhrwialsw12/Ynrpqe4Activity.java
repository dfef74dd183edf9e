/*
 * Displays a fixed layout on creation. The two floatValue overloads each take a String plus three
 * more values and are told apart by whether the middle arguments are boolean or float. Each
 * returns its own constant.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ynrpqe4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two boolean literals route this call to the (String, boolean, boolean, float)
        // overload.
        floatValue("hbi", true, true, 0.8829387F);
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_ynrpqe4);
    }
    public static float floatValue(String text, float factor, float otherFactor, float thirdFactor)
    {
        return 0.79910755F;
    }
    public static String stringValue()
    {
        return "kcy";
    }
    public static float floatValue(String text, boolean flag, boolean otherFlag, float factor)
    {
        return 0.76758856F;
    }
}
