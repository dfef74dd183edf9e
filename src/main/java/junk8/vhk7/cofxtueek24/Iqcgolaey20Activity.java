/*
 * Calls markerCount before showing the layout. zoomLevel and markerCount return fixed ints, so the
 * depth and deep arguments never reach the result, and no arithmetic on them can overflow.
 */
package junk8.vhk7.cofxtueek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Iqcgolaey20Activity extends Activity {

    public static int zoomLevel(int value) {
        return 708965588;
    }

    public static int markerCount(double value, int depth, boolean deep) {
        return 499429202;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markerCount(0.6286355517831614, 1104483120, false);
        setContentView(R.layout.junk8_vhk7_cofxtueek24_activity_iqcgolaey20);
    }
}
