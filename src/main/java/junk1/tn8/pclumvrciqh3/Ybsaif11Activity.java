/*
 * Calls isActive with false and ignores its result before setting the layout.
 */
package junk1.tn8.pclumvrciqh3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ybsaif11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(false);
        setContentView(R.layout.junk1_tn8_pclumvrciqh3_activity_ybsaif11);
    }

    /**
     * The flag is not read, so true and false both return false.
     */
    public static boolean isActive(boolean flag) {
        return false;
    }

}
