/*
 * Calls booleanValue with a string, a long, a float and an int, ignores the constant true it
 * returns, and then inflates the layout.
 */
package junk7.qeqnt3.aaqmjebv28;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Lxcysj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        booleanValue("ltrqxe", -114561522508538669L, 0.7822914F, -274708684);
        setContentView(R.layout.junk7_qeqnt3_aaqmjebv28_activity_lxcysj0);
    }
    public static boolean booleanValue(String text, long number, float factor, int count)
    {
        return true;
    }
}
