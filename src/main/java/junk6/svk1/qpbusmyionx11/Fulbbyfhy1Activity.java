/*
 * Calls shouldRefresh, which returns false for every input, then inflates the layout. The class
 * holds no fields, so nothing carries over between creations.
 */
package junk6.svk1.qpbusmyionx11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Fulbbyfhy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRefresh(-1475223557, false);
        setContentView(R.layout.junk6_svk1_qpbusmyionx11_activity_fulbbyfhy1);
    }

    public static boolean shouldRefresh(int number, boolean flag) {
        return false;
    }
}
