/*
 * Calls a no-argument helper that always returns the same long, discards it, and then inflates
 * this screen's layout.
 */
package junk7.jl5.dmxgxwsgisdjy9;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Expujb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        longValue();
        setContentView(R.layout.junk7_jl5_dmxgxwsgisdjy9_activity_expujb1);
    }
    public static long longValue()
    {
        return -1941093827243524581L;
    }
}
