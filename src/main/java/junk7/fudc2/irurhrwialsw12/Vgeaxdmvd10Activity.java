/*
 * Shows its layout after calling floatValue with three strings. Each helper either returns a
 * constant or has an empty body, so the values of the strings passed in do not matter.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Vgeaxdmvd10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Three String arguments match only the (String, String, String) floatValue, which returns
        // a fixed float.
        floatValue("hurtcdrpau", "xep", "qslqiixvoc");
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_vgeaxdmvd10);
    }
    public static String stringValue()
    {
        return "yvynkhrlyt";
    }
    public static boolean booleanValue(int count, String text, double ratio)
    {
        return false;
    }
    public static float floatValue(String text, String otherText, String thirdText)
    {
        return 0.113307774F;
    }
    public static void noOp(int count)
    {
    }
    public static void noOp(String text, int count, String otherText, float factor)
    {
    }
}
