/*
 * Activity that inflates its layout first and then calls avatarUrl, discarding its fixed string;
 * profileKey and scoreBoost likewise return constants independent of their inputs.
 */
package junk7.bse3.vnljalthlnuhc25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Fvfouewyx15Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bse3_vnljalthlnuhc25_activity_fvfouewyx15);
        avatarUrl(979806343415498997L);
    }

    public static String avatarUrl(long id) {
        return "qjixcoi";
    }

    public static int profileKey(long id, String name, String key, boolean flag) {
        return -2144077289;
    }

    /**
     * Returns 0.4154900624023068 for any score, including NaN.
     */
    public static double scoreBoost(double score) {
        return 0.4154900624023068d;
    }
}
