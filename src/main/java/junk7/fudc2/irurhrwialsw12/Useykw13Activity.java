/*
 * Sets one layout on creation. The class has two booleanValue overloads: the no-argument one
 * returns false and the four-argument one returns true. onCreate calls the no-argument version and
 * ignores the answer, and the other helpers return constants.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Useykw13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, Java selects the overload that returns false.
        booleanValue();
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_useykw13);
    }
    public static boolean booleanValue(int count, float factor, float otherFactor, double ratio)
    {
        return true;
    }
    public static float floatValue(long number, int count, double ratio)
    {
        return 0.075752616F;
    }
    public static boolean booleanValue()
    {
        return false;
    }
    public static double doubleValue(String text, int count, double ratio, int otherCount)
    {
        return 0.5935441924421974;
    }
    public static long longValue(long number)
    {
        return -3116191727350743742L;
    }
}
