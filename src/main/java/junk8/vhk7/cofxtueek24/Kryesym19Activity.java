/*
 * Calls play, a static method with an empty body, before setContentView shows this activity's
 * layout.
 */
package junk8.vhk7.cofxtueek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Kryesym19Activity extends Activity {

    public static void play() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        play();
        setContentView(R.layout.junk8_vhk7_cofxtueek24_activity_kryesym19);
    }
}
