/*
 * Shows a fixed layout on creation after calling buildKey, whose string result is dropped. The
 * three static helpers ignore their arguments and return constants.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class KeyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("jub", true, 0.7626417105932763, -2178061972471247763L);
        setContentView(R.layout.junk6_xt5_tvjbf27_activity_ufrglw16);
    }

    /**
     * The key argument is not used, so the same literal comes back for any key, including null.
     */
    public static String buildKey(String key, boolean enabled, double scale, long note) {
        return "hbib";
    }

    public static float scaleRate(int span, double limit) {
        return 0.6974327f;
    }

    /**
     * Returns the same index for every note.
     */
    public static int indexOfName(double factor, String note) {
        return -325990400;
    }
}
