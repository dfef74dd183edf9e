/*
 * Calls syncStamp before showing the layout. isSynced always returns false, even when remote
 * equals local, and syncStamp returns the same long for either flag.
 */
package junk8.vhk7.cofxtueek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Yqbfghli10Activity extends Activity {

    public static boolean isSynced(long remote, long local) {
        return false;
    }

    public static long syncStamp(boolean flag) {
        return -3454309341454317797L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        syncStamp(false);
        setContentView(R.layout.junk8_vhk7_cofxtueek24_activity_yqbfghli10);
    }
}
