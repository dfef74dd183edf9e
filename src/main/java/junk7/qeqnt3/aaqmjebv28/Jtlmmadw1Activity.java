/*
 * Sets one layout on creation after calling the (boolean, double) doubleValue. Each of the four
 * static helpers returns a fixed value and reads none of its arguments, so a result depends only
 * on which method is called.
 */
package junk7.qeqnt3.aaqmjebv28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Jtlmmadw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doubleValue(false, 0.40575865610067163);
        setContentView(R.layout.junk7_qeqnt3_aaqmjebv28_activity_jtlmmadw1);
    }
    public static long longValue()
    {
        return -2957711531664306057L;
    }
    public static boolean booleanValue(long number, long otherNumber)
    {
        return true;
    }
    public static double doubleValue(boolean flag, double ratio)
    {
        return 0.06654434045710667;
    }
    public static float floatValue(long number, int count)
    {
        return 0.8013651F;
    }
}
