/*
 * Calls doubleValue, which returns the same double whatever flag it gets, drops the result, and
 * then shows this screen's layout.
 */
package junk7.qeqnt3.aaqmjebv28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Hwrplvfft2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doubleValue(true);
        setContentView(R.layout.junk7_qeqnt3_aaqmjebv28_activity_hwrplvfft2);
    }
    public static double doubleValue(boolean flag)
    {
        return 0.1643007627848193;
    }
}
