/*
 * Shows one fixed layout on creation after calling labelFor, a static helper that returns a
 * constant string.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.6290871f, -8180359780792666485L);
        setContentView(R.layout.junk6_vjyro2_tdvnmb33_activity_nxneuj4);
    }

    /**
     * Returns the same literal for any count and score, including NaN or negative values.
     */
    public static String labelFor(float count, long score) {
        return "unk";
    }
}
