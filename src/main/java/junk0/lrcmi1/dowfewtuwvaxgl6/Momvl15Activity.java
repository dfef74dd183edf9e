/*
 * An Android Activity that calls describeState, drops the string it returns, and inflates its
 * layout. Its static helpers each return one literal and share no state.
 */
package junk0.lrcmi1.dowfewtuwvaxgl6;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Momvl15Activity extends Activity {

    public static String joinPair(float left, float right) {
        return "ejhxg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(-7264670742112288510L, false, 0.3117339f);
        setContentView(R.layout.junk0_lrcmi1_dowfewtuwvaxgl6_activity_momvl15);
    }
    public static String describeState(long seed, boolean flag, float ratio) {
        return "mhccn";
    }
    /**
     * Returns the same index for any key, null included, regardless of count.
     */
    public static int indexOfKey(String key, long seed, int count) {
        return 2112621566;
    }
}
