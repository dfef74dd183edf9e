/*
 * An Android Activity that calls tagValue, ignores its string, and inflates its layout. Its static
 * helpers return fixed values regardless of input.
 */
package junk0.lrcmi1.dowfewtuwvaxgl6;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Xegqxn4Activity extends Activity {

    /**
     * Does not clamp: the same float comes back even when low exceeds high.
     */
    public static float clampFloat(float value, float low, float high) {
        return 0.4486807f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagValue(0.13381976f, 4522373045727130371L);
        setContentView(R.layout.junk0_lrcmi1_dowfewtuwvaxgl6_activity_xegqxn4);
    }
    public static String tagValue(float scale, long seed) {
        return "rkjgmdcv";
    }
    public static long nextIdentifier(int count) {
        return 3834153945649036968L;
    }
}
