/*
 * Activity that calls computeExpiry before inflating its layout. computeExpiry returns a fixed
 * long rather than adding anything to now. buildPath returns the same string whatever expiry,
 * length or ratio it receives.
 */
package junk5.jvgo1.srdyvvnas5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Lxsuhwht7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeExpiry(0.049290657f, -2152427436865745852L, 0.38990798038367047);
        setContentView(R.layout.junk5_jvgo1_srdyvvnas5_activity_lxsuhwht7);
    }

    public static long computeExpiry(float result, long now, double random) {
        return -1220897248997594173L;
    }

    public static String buildPath(long expiry, String resultString, int length, float ratio) {
        return "kxnjfu";
    }

}
