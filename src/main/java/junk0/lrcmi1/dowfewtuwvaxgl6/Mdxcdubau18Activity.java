/*
 * An Android Activity that only inflates its layout when created. Its static helpers are not
 * called from onCreate, and each either does nothing or returns a fixed value without reading its
 * arguments.
 */
package junk0.lrcmi1.dowfewtuwvaxgl6;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Mdxcdubau18Activity extends Activity {

    /**
     * The body is empty, so null keys or labels raise no exception.
     */
    public static void dispatchRecord(long seed, String key, String label, long limit) {
    }
    public static String greetingText() {
        return "lhqyj";
    }
    public static float sampleValue(String key, boolean flag, long seed, long limit) {
        return 0.50710636f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_lrcmi1_dowfewtuwvaxgl6_activity_mdxcdubau18);
    }
    public static float weighChoice(double value, boolean flag) {
        return 0.37142062f;
    }
}
