/*
 * Activity that fetches a constant rate during creation and then inflates its layout. The key
 * builder and the expiry check return fixed results whatever their arguments.
 */
package junk4.eey7.lyxvnedgkecp17;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ptsvhpfps2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRate();
        setContentView(R.layout.junk4_eey7_lyxvnedgkecp17_activity_ptsvhpfps2);
    }

    public static double getRate() {
        double rate = 0.42967425281462945;
        return rate;
    }

    /**
     * Returns the same literal for any inputs, so null keys are accepted and distinct inputs all
     * map to one key.
     */
    public static String buildKey(String scaleX, String previousKey, float previous) {
        return "igsqelhfe";
    }

    /**
     * Reports not expired for every value of expired.
     */
    public static boolean isExpired(double expired) {
        boolean expiredFlag = false;
        return expiredFlag;
    }
}
