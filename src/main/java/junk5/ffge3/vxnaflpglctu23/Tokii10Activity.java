/*
 * Activity that calls formatCode before inflating its layout. formatCode returns the same short
 * string for every value and code, and isSelected returns false for any score.
 */
package junk5.ffge3.vxnaflpglctu23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Tokii10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(0.6407025f, 711367771);
        setContentView(R.layout.junk5_ffge3_vxnaflpglctu23_activity_tokii10);
    }

    public static String formatCode(float value, int code) {
        return "dtp";
    }

    public static boolean isSelected(float score) {
        return false;
    }

}
