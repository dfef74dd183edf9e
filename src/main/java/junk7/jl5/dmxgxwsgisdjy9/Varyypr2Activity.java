/*
 * Shows one layout on creation. Each of the three helpers returns a single constant and ignores
 * its parameters. onCreate calls the (String, long) longValue and discards the result before
 * setting the content view.
 */
package junk7.jl5.dmxgxwsgisdjy9;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Varyypr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        longValue("eddk", 5779406646534330612L);
        setContentView(R.layout.junk7_jl5_dmxgxwsgisdjy9_activity_varyypr2);
    }
    public static int intValue(long number, float factor, long otherNumber)
    {
        return -1999214510;
    }
    public static long longValue(String text, long number)
    {
        return 6980282878696774782L;
    }
    public static String stringValue(double ratio, boolean flag, String text, float factor)
    {
        return "eeplyv";
    }
}
