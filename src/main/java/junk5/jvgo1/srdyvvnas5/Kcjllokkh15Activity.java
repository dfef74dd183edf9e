/*
 * Activity that calls isEnabledFor before inflating its layout. isEnabledFor returns true even
 * when the enabled flag is false, because it reads neither argument. updateStatus does nothing,
 * and computeWindow and getRetryCount return fixed numbers.
 */
package junk5.jvgo1.srdyvvnas5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Kcjllokkh15Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFor("jctqss", true);
        setContentView(R.layout.junk5_jvgo1_srdyvvnas5_activity_kcjllokkh15);
    }

    public static boolean isEnabledFor(String feature, boolean enabled) {
        return true;
    }

    public static void updateStatus(boolean isOnline) {
    }

    public static long computeWindow(float minX, long x0) {
        return 8600181298447906048L;
    }

    public static int getRetryCount() {
        return 1535526157;
    }

}
