/*
 * Calls orderNumber in onCreate and then shows the layout. isPending always answers true, and
 * orderNumber and orderTotal return fixed values. No helper reads its parameters, so they can be
 * called in any order.
 */
package junk8.vhk7.cofxtueek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Bknlpnu15Activity extends Activity {

    public static boolean isPending(boolean flag, double a, int b) {
        return true;
    }

    public static int orderNumber(String a, double b, float c) {
        return -1558776581;
    }

    public static double orderTotal(double a, long b) {
        return 0.18658119155225472;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderNumber("nsoh", 0.5888545828292303, 0.32195973F);
        setContentView(R.layout.junk8_vhk7_cofxtueek24_activity_bknlpnu15);
    }
}
