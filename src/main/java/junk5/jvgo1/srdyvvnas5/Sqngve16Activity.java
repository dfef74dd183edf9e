/*
 * Activity that calls getDescription, which returns a fixed string, and then inflates its layout.
 * No other state is involved.
 */
package junk5.jvgo1.srdyvvnas5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Sqngve16Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDescription();
        setContentView(R.layout.junk5_jvgo1_srdyvvnas5_activity_sqngve16);
    }

    public static String getDescription() {
        return "tafxdxw";
    }

}
