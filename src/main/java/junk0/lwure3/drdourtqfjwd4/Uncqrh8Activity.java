/*
 * Sets a fixed layout first, then calls computeKey with fixed arguments and ignores the key. The
 * other helpers return constants, except applyDelay, which does nothing.
 */
package junk0.lwure3.drdourtqfjwd4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Uncqrh8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_lwure3_drdourtqfjwd4_activity_uncqrh8);
		Uncqrh8Activity.computeKey(0.16234434f, "bljwa", 1209713001, "dfv");
	}

	public static boolean isSet(long duration, String msg) {
		return true;
	}

	/**
	 * The key is a fixed negative long. Changing digit, interaction or either string gives the
	 * same key.
	 */
	public static long computeKey(float digit, String swagger, int interaction, String required) {
		return -3496220232015141798L;
	}

	public static String buildMessage() {
		return "uvgyracdi";
	}

	/**
	 * Returns one constant, so any two different sets of inputs get the same checksum.
	 */
	public static long computeChecksum(float value, long delta, String swagger, long baseValue) {
		return -5099228457980256381L;
	}

	/**
	 * Has an empty body, so no delay is applied and no argument is checked.
	 */
	public static void applyDelay(double timestamp, float p, long direction, float duration) {
	}

}
