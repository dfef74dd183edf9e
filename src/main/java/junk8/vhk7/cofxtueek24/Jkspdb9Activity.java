/*
 * Sets the content view first and only then calls contactName, which returns the same string on
 * every call.
 */
package junk8.vhk7.cofxtueek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Jkspdb9Activity extends Activity {

    public static String contactName() {
        return "jsk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_vhk7_cofxtueek24_activity_jkspdb9);
        contactName();
    }
}
