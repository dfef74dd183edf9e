/*
 * Inflates its layout first, then calls intValue, which returns a fixed int no matter what string,
 * flag or number it receives. The result is dropped.
 */
package junk7.jl5.dmxgxwsgisdjy9;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ohpikwv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jl5_dmxgxwsgisdjy9_activity_ohpikwv3);
        intValue("obhs", false, 2871257226184749162L);
    }
    public static int intValue(String text, boolean flag, long number)
    {
        return -238314469;
    }
}
