/*
 * Inflates one layout when created. The helpers are overloaded by parameter list: intValue and
 * both longValue versions return constants, and both noOp versions have empty bodies. onCreate
 * calls intValue with a long and ignores the value.
 */
package junk7.qeqnt3.aaqmjebv28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Fbljffb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intValue(2042554841813425810L);
        setContentView(R.layout.junk7_qeqnt3_aaqmjebv28_activity_fbljffb3);
    }
    public static int intValue(long number)
    {
        return 1242397574;
    }
    public static long longValue()
    {
        return 4072851403144190522L;
    }
    public static void noOp()
    {
    }
    public static long longValue(long number, float factor, float otherFactor, double ratio)
    {
        return -989971577252111284L;
    }
    public static void noOp(String text)
    {
    }
}
