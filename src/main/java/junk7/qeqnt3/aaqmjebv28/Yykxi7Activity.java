/*
 * Sets its layout first and then calls the four-argument booleanValue, discarding the constant
 * true it returns. The remaining helpers return fixed values or do nothing, so no argument changes
 * a result.
 */
package junk7.qeqnt3.aaqmjebv28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Yykxi7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qeqnt3_aaqmjebv28_activity_yykxi7);
        booleanValue(false, true, 2844377808703217556L, -983243601);
    }
    public static double doubleValue(boolean flag, boolean otherFlag, double ratio, int count)
    {
        return 0.3546057587409708;
    }
    public static float floatValue(boolean flag)
    {
        return 0.6517901F;
    }
    public static boolean booleanValue(boolean flag, boolean otherFlag, long number, int count)
    {
        return true;
    }
    public static void noOp(int count, String text, double ratio)
    {
    }
}
