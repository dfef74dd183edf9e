/*
 * Inflates a fixed layout, then calls labelWith, which returns a constant string and keeps no
 * state.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class LabelingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xt5_tvjbf27_activity_xebyhd3);
        labelWith("cook", 0.24201991157656977, -49249511);
    }

    /**
     * Returns the same literal regardless of key, score or level.
     */
    public static String labelWith(String key, double score, int level) {
        return "fkd";
    }
}
