/*
 * Activity that calls getFactor before inflating its layout. getFactor, computeKey and computeSalt
 * each return a fixed number, so the key is the same for every id, name and age. isValid returns
 * true for any input.
 */
package junk5.jvgo1.srdyvvnas5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Eiatcli5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor();
        setContentView(R.layout.junk5_jvgo1_srdyvvnas5_activity_eiatcli5);
    }

    public static float getFactor() {
        return 0.57444143f;
    }

    public static boolean isValid(float score, String name, boolean isMale, boolean isSenior) {
        return true;
    }

    public static long computeKey(int id, String name, int age) {
        return 6626767776542372002L;
    }

    public static long computeSalt(long value, int age, long timeout, boolean isLogged) {
        return 81664421193391762L;
    }

}
