/*
 * Inflates one layout at creation. The helpers return constant long, double and String values or
 * do nothing. The two noOp overloads differ only by parameter type, and both have empty bodies.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Yicssei1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fixed string returned here is not stored.
        stringValue();
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_yicssei1);
    }
    public static long longValue(int count, long number, double ratio)
    {
        return 745043116808232560L;
    }
    public static void noOp(double ratio)
    {
    }
    public static double doubleValue()
    {
        return 0.529762582620491;
    }
    public static void noOp(long number)
    {
    }
    public static String stringValue()
    {
        return "emkgumpk";
    }
}
