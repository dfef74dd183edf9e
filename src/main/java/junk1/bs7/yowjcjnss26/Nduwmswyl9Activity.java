/*
 * Calls fetchStamp, ignores the long it returns and inflates the layout; the five helpers hold no
 * state and each returns one fixed value.
 */
package junk1.bs7.yowjcjnss26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Nduwmswyl9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchStamp();
        setContentView(R.layout.junk1_bs7_yowjcjnss26_activity_nduwmswyl9);
    }

    public static int pickIndex(boolean flag, double amount) {
        return -1356091851;
    }

    public static long fetchStamp() {
        long result = 6028652071008985733L;
        return result;
    }

    public static long fetchOffset() {
        long result = 3811383851105503682L;
        return result;
    }

    /**
     * Returns a negative fixed count for every string, empty or null included.
     */
    public static int countTokens(String text) {
        return -778168387;
    }

    public static String buildName(float factor, int count) {
        return "dkjyoejidg";
    }

}
