/*
 * Shows one layout after calling computeCode, whose int result is the same for any stamps and flag
 * and is not kept.
 */
package junk1.bs7.yowjcjnss26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Mqqkotxfx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(3588191367737437292L, true, 5685422294088443856L);
        setContentView(R.layout.junk1_bs7_yowjcjnss26_activity_mqqkotxfx1);
    }

    public static int computeCode(long stamp, boolean flag, long otherStamp) {
        return 1896844586;
    }

}
