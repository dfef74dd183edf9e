/*
 * Calls thumbScale, which returns the same double whether its flag is true or false, and then
 * shows the layout.
 */
package junk8.vhk7.cofxtueek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Pxfojhpk18Activity extends Activity {

    public static double thumbScale(boolean flag) {
        return 0.8892791801635525;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thumbScale(true);
        setContentView(R.layout.junk8_vhk7_cofxtueek24_activity_pxfojhpk18);
    }
}
