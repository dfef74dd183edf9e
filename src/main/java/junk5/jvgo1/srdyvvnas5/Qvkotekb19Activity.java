/*
 * Activity that calls getOpacity before inflating its layout. getOpacity returns one float for
 * both values of isBright, and buildSignature returns a fixed string whatever the salt or its
 * other inputs.
 */
package junk5.jvgo1.srdyvvnas5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Qvkotekb19Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity(true);
        setContentView(R.layout.junk5_jvgo1_srdyvvnas5_activity_qvkotekb19);
    }

    public static float getOpacity(boolean isBright) {
        return 0.16137975f;
    }

    public static String buildSignature(long salt, double threshold, float config, boolean isSet) {
        return "dakysj";
    }

}
