/*
 * Calls downloadRatio before showing the layout. chunkSize, downloadSpeed and downloadRatio each
 * return a literal. chunkSize never divides by speed or factor, so zero values for either raise
 * nothing.
 */
package junk8.vhk7.cofxtueek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Tamoifk5Activity extends Activity {

    public static int chunkSize(long total, int buffered, long speed, double factor) {
        return -388556948;
    }

    public static double downloadSpeed(long bytes, String url, String mode) {
        return 0.24785044674532974;
    }

    public static float downloadRatio(double value) {
        return 0.43393987F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        downloadRatio(0.5153094530067913);
        setContentView(R.layout.junk8_vhk7_cofxtueek24_activity_tamoifk5);
    }
}
