/*
 * Sends a code and text to readMessage, ignores the returned string, then sets the layout. Each
 * helper returns a constant, so readKey, computeHash and readMessage give the same result for any
 * input.
 */
package junk1.tn8.pclumvrciqh3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Neclatdch16Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int code = -843536903;
        String text = "doph";
        readMessage(code, text);
        setContentView(R.layout.junk1_tn8_pclumvrciqh3_activity_neclatdch16);
    }

    public static String readKey(float ratio, double amount) {
        return "irytjd";
    }

    /**
     * The long input is never hashed; every value, including zero, yields the same int.
     */
    public static int computeHash(long value) {
        return -215332400;
    }

    public static String readMessage(int code, String text) {
        return "ktaeywjkbo";
    }

}
