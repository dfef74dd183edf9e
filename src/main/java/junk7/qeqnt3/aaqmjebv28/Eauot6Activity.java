/*
 * Displays its layout after calling doubleValue, which always returns the same double. The other
 * helpers also return constants or have empty bodies, so their arguments never change any result.
 */
package junk7.qeqnt3.aaqmjebv28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Eauot6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doubleValue();
        setContentView(R.layout.junk7_qeqnt3_aaqmjebv28_activity_eauot6);
    }
    public static void noOp(double ratio, long number)
    {
    }
    public static double doubleValue()
    {
        return 0.24800829783226663;
    }
    public static int intValue(float factor, boolean flag, int count)
    {
        return 1746863609;
    }
    public static int intValue(String text)
    {
        return -1869761930;
    }
}
