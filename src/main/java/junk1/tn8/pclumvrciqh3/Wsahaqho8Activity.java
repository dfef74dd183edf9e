/*
 * Calls computeExpiry with a flag, text and ratio, ignores the long result, then sets the layout.
 * Each static helper returns a literal regardless of its arguments, so none reads another's result
 * or shares state.
 */
package junk1.tn8.pclumvrciqh3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Wsahaqho8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean flag = false;
        String text = "aqcyutx";
        float ratio = 0.32368034f;
        computeExpiry(flag, text, ratio);
        setContentView(R.layout.junk1_tn8_pclumvrciqh3_activity_wsahaqho8);
    }

    public static long readBase(double amount) {
        return -67988745409169995L;
    }

    /**
     * start and end are not subtracted, so an end earlier than start, or a zero count, gives the
     * same fraction.
     */
    public static float computeFraction(boolean flag, int count, long start, long end) {
        return 0.94745433f;
    }

    public static String readLabelText(boolean flag) {
        return "vtkbrophs";
    }

    public static long computeExpiry(boolean flag, String text, float ratio) {
        return 6295964258882301455L;
    }

}
