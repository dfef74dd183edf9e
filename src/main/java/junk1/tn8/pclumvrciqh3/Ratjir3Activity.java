/*
 * Calls computeSpeed with a fixed int, ignores the float result, then sets the layout. resetLevel
 * has an empty body and the other helpers return literals, so none of them changes any state.
 */
package junk1.tn8.pclumvrciqh3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ratjir3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int value = 1263181138;
        computeSpeed(value);
        setContentView(R.layout.junk1_tn8_pclumvrciqh3_activity_ratjir3);
    }

    /**
     * Any level, including NaN or a negative value, leaves everything unchanged because the body
     * is empty.
     */
    public static void resetLevel(double level) {
    }

    public static int computeOffset(double amount, boolean flag) {
        return 491618009;
    }

    public static double computeMultiplier(int value, double amount, boolean flag, String text) {
        return 0.45494067148969575;
    }

    public static float computeSpeed(int value) {
        return 0.57997197f;
    }

}
