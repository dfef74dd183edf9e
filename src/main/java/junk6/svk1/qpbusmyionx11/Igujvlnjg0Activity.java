/*
 * Inflates its layout before calling buildKey. The order has no effect because every helper
 * returns a constant and reads or writes no view or field. hashPair returns the same int for any
 * float, long or strings.
 */
package junk6.svk1.qpbusmyionx11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Igujvlnjg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_svk1_qpbusmyionx11_activity_igujvlnjg0);
        buildKey(-1551102311430886025L, false);
    }

    public static boolean isValid(int number, long first, long second, String text) {
        return true;
    }

    public static String buildKey(long value, boolean flag) {
        return "cgajuu";
    }

    public static double toRatio(float factor) {
        return 0.8416274802794071;
    }

    public static int hashPair(float factor, long value, String first, String second) {
        return 1723116026;
    }
}
