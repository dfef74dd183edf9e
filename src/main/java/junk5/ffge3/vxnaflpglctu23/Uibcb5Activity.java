/*
 * Activity that calls getLimit, which returns a fixed negative int, and then inflates its layout.
 * No state is shared.
 */
package junk5.ffge3.vxnaflpglctu23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Uibcb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit();
        setContentView(R.layout.junk5_ffge3_vxnaflpglctu23_activity_uibcb5);
    }

    public static int getLimit() {
        return -1908512687;
    }
}
