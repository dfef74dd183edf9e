/*
 * Activity that passes the TEST_STRING constant to parseAmount before inflating its layout.
 * parseAmount returns a fixed double without parsing, so any text, whether empty or null, yields
 * the same amount. The margin, padding and blend helpers return constants too.
 */
package junk5.jvgo1.srdyvvnas5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Plaegjdum3Activity extends Activity {
    private static final String TEST_STRING = "eojnneoi";    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseAmount(TEST_STRING);
        setContentView(R.layout.junk5_jvgo1_srdyvvnas5_activity_plaegjdum3);
    }

    public static double parseAmount(String s) {
        return 0.7302307892757485;
    }

    public static float getMargin() {
        return 0.81883746f;
    }

    public static float computePadding(boolean condition, String name, int count) {
        return 0.6837012f;
    }

    public static float computeBlend(float alpha, String name, int count, float beta) {
        return 0.1570822f;
    }

}
