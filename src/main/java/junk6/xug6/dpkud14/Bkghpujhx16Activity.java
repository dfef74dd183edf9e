/*
 * An Android screen that shows its own layout in onCreate. Its static helpers ignore their
 * arguments and return fixed values, and onCreate calls computeCode first without using what it
 * returns.
 */
package junk6.xug6.dpkud14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Bkghpujhx16Activity extends Activity {

    public static int computeCode(int value, long seed) {
        return 1785950206;
    }

    public static void showMessage(String message) {
        // no-op
    }

    public static long computeStamp(double base, int count, double scale) {
        return -4105307608239187354L;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(358156347, 6113379741183193744L);
		setContentView(R.layout.junk6_xug6_dpkud14_activity_bkghpujhx16);
	}
}
