/*
 * Shows one layout after calling selectLimit, whose int result does not depend on its flag or text
 * and is not used.
 */
package junk0.ug1.geonnhrvaomo32;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Rinxwxv9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectLimit(false, "dtfl");
        setContentView(R.layout.junk0_ug1_geonnhrvaomo32_activity_rinxwxv9);
    }

    public static int selectLimit(boolean flag, String text) {
        return -1165058013;
    }

}
