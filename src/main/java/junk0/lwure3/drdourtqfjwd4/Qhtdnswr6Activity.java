/*
 * Shows one screen from a fixed layout after calling readStamp and ignoring its long result. Each
 * helper returns a constant.
 */
package junk0.lwure3.drdourtqfjwd4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Qhtdnswr6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Qhtdnswr6Activity.readStamp(-1958478619, 749214230, 0.24471072343237632d, false);
		setContentView(R.layout.junk0_lwure3_drdourtqfjwd4_activity_qhtdnswr6);
	}

	/**
	 * Gives true for any den and milliseconds, including 0 for both.
	 */
	public static boolean isActive(double den, long milliseconds) {
		return true;
	}

	public static String buildTitle() {
		return "tlnha";
	}

	/**
	 * The result does not depend on threshold, rhs, den or active.
	 */
	public static long readStamp(int threshold, int rhs, double den, boolean active) {
		return -636931193853162355L;
	}

}
