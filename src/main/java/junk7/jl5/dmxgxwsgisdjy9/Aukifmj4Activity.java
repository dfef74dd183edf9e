/*
 * Sets its layout on creation after calling intValue with two longs, a boolean and an int. That
 * helper returns a fixed int and ignores every argument, and floatValue likewise returns a
 * constant.
 */
package junk7.jl5.dmxgxwsgisdjy9;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Aukifmj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intValue(-5714877046569117974L, true, -1308899293104670347L, 1326322955);
        setContentView(R.layout.junk7_jl5_dmxgxwsgisdjy9_activity_aukifmj4);
    }
    public static float floatValue()
    {
        return 0.30080402F;
    }
    public static int intValue(long number, boolean flag, long otherNumber, int count)
    {
        return -280938887;
    }
}
