/*
 * Inflates one layout in onCreate and does nothing else. The three static helpers are not called
 * there, and each returns a fixed value without reading its parameter.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Thcoebgy8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_thcoebgy8);
    }
    public static String stringValue(float factor)
    {
        return "axcdf";
    }
    public static float floatValue(double ratio)
    {
        return 0.7437542F;
    }
    public static long longValue()
    {
        return -5496125478880331525L;
    }
}
