/*
 * Inflates one layout after a discarded lookupCode call; the three helpers return fixed title,
 * code and check values whatever input they get.
 */
package junk0.ug1.geonnhrvaomo32;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ujixwmkn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode("dagkbj");
        setContentView(R.layout.junk0_ug1_geonnhrvaomo32_activity_ujixwmkn3);
    }

    public static String makeTitle(float factor) {
        return "wwxdqth";
    }

    public static int lookupCode(String text) {
        return -782965127;
    }

    /**
     * Returns true even for NaN or infinite amounts.
     */
    public static boolean verifyInput(double amount) {
        return true;
    }

}
