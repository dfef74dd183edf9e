/*
 * An Android screen that sets its layout and afterwards calls computeScale, discarding the result.
 * Each helper returns a constant, so no argument, key or seed changes what comes back.
 */
package junk6.xug6.dpkud14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Veqtp9Activity extends Activity {

    public static int computeCode(String key, double value, long seed) {
        return -1915242868;
    }

    /**
     * Returns the same float for any ints, flag or key.
     */
    public static float computeScale(int first, boolean flag, int second, String key) {
        return 0.8507878f;
    }

    public static String buildLabel(float weight, double x, int count, double y) {
        return "bwpcn";
    }

    public static long computeStamp(int count, double value, String key) {
        return -7798287884451997121L;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_xug6_dpkud14_activity_veqtp9);
		computeScale(-297709068, true, -1197772686, "seyhcnas");
	}
}
