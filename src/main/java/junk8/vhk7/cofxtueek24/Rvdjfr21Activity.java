/*
 * Shows the layout first and then calls startScan, whose body is empty. scanLabel and scanMode
 * return fixed strings, and scanLabel ignores base.
 */
package junk8.vhk7.cofxtueek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Rvdjfr21Activity extends Activity {

    public static String scanLabel(float base) {
        return "erpgdo";
    }

    public static String scanMode() {
        return "sdkxflhrj";
    }

    public static void startScan() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_vhk7_cofxtueek24_activity_rvdjfr21);
        startScan();
    }
}
