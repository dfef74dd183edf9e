/*
 * Calls feedLabel, which returns one fixed string for either value of fresh, before setting the
 * content view.
 */
package junk8.vhk7.cofxtueek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Rlnjvi8Activity extends Activity {

    public static String feedLabel(boolean fresh) {
        return "jeh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedLabel(true);
        setContentView(R.layout.junk8_vhk7_cofxtueek24_activity_rlnjvi8);
    }
}
