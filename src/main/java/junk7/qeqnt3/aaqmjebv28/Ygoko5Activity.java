/*
 * Inflates one layout when created. Both booleanValue overloads return true, whether given a
 * boolean or a String. The other helpers return fixed double, String and float values without
 * reading their parameters.
 */
package junk7.qeqnt3.aaqmjebv28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ygoko5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The String literal selects the String overload; the boolean overload would give the same
        // result.
        booleanValue("tradeuwsnb");
        setContentView(R.layout.junk7_qeqnt3_aaqmjebv28_activity_ygoko5);
    }
    public static boolean booleanValue(boolean flag)
    {
        return true;
    }
    public static boolean booleanValue(String text)
    {
        return true;
    }
    public static double doubleValue(int count, int otherCount, float factor)
    {
        return 0.8297972144236704;
    }
    public static String stringValue(long number)
    {
        return "muwv";
    }
    public static float floatValue(float factor, String text, boolean flag)
    {
        return 0.35778284F;
    }
}
