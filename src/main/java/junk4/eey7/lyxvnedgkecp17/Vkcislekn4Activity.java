/*
 * Activity that builds a tag from literal arguments at creation and then inflates its layout. Both
 * static helpers return literals without reading their inputs.
 */
package junk4.eey7.lyxvnedgkecp17;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Vkcislekn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildTag(-441159390, false, 0.8266207F, "irli");
        setContentView(R.layout.junk4_eey7_lyxvnedgkecp17_activity_vkcislekn4);

    }

    /**
     * Returns the same opacity for any appName and enabled flag.
     */
    public static float getOpacity(long appName, boolean enabled) {
        float opacity = 0.4794485F;
        return opacity;
    }

    /**
     * Returns a fixed string literal; previousValue and the other arguments are not combined into
     * the result.
     */
    public static String buildTag(int zoom, boolean packageName, float shadowDx, String previousValue) {
        return "jmxixwchqh";
    }
}
