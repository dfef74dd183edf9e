/*
 * Calls isAllowed, which answers true for every count and stamp, ignores that answer and then
 * inflates the layout.
 */
package junk1.bs7.yowjcjnss26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Comfa4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(-1781180925, -1657240341057477190L);
        setContentView(R.layout.junk1_bs7_yowjcjnss26_activity_comfa4);
    }

    public static boolean isAllowed(int count, long stamp) {
        return true;
    }

}
