/*
 * Shows one layout on creation. The helpers return fixed float, boolean and String values or do
 * nothing. onCreate calls the no-argument noOp, which has an empty body, before setting the
 * content view.
 */
package junk7.qeqnt3.aaqmjebv28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Rwquet4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noOp();
        setContentView(R.layout.junk7_qeqnt3_aaqmjebv28_activity_rwquet4);
    }
    public static float floatValue(float factor, float otherFactor)
    {
        return 0.6845804F;
    }
    public static boolean booleanValue(double ratio)
    {
        return false;
    }
    public static String stringValue(float factor)
    {
        return "mvtngegixr";
    }
    public static void noOp(int count, String text)
    {
    }
    public static void noOp()
    {
    }
}
