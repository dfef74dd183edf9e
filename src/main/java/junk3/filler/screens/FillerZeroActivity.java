/*
 * An Activity that sets its layout and then calls pickIndex, which returns a fixed int that
 * onCreate does not keep.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerZeroActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_duekk0);
        pickIndex();
    }

    public static int pickIndex(){
        return -250392726;
    }
}
