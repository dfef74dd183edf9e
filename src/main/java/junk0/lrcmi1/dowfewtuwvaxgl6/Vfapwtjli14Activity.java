/*
 * An Android Activity that inflates its layout first and only then calls computeOffsetCode. That
 * call's int result is discarded, and it touches no state.
 */
package junk0.lrcmi1.dowfewtuwvaxgl6;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Vfapwtjli14Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lrcmi1_dowfewtuwvaxgl6_activity_vfapwtjli14);
        computeOffsetCode(-2179105941556117366L, -153736410, 0.22981203f, 0.3761841277322089);
    }
    public static int computeOffsetCode(long seed, int count, float ratio, double value) {
        return -1679188662;
    }
}
