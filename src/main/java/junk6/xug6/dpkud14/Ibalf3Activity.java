/*
 * An Android screen that calls computeCode with literal arguments, ignores the constant it
 * returns, then sets its layout. describeFlag and buildLabel return fixed strings for any input.
 */
package junk6.xug6.dpkud14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ibalf3Activity extends Activity {

    public static String describeFlag(boolean flag) {
        return "bwfu";
    }

    public static int computeCode(int value, long seed) {
        return -1943292654;
    }

    public static String buildLabel(int start, int end, double ratio) {
        return "agmyp";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(-1871853606, -1186605393207220061L);
		setContentView(R.layout.junk6_xug6_dpkud14_activity_ibalf3);
	}
}
