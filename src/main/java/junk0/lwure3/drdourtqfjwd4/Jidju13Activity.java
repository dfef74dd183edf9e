/*
 * Shows one screen from a fixed layout after calling isFlagged and ignoring its result. Each
 * static helper returns one constant, and none reads shared state.
 */
package junk0.lwure3.drdourtqfjwd4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Jidju13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Jidju13Activity.isFlagged(0.9520632052362106d, 3612819052028191975L, 0.76690876f, 0.42476070721611436d);
		setContentView(R.layout.junk0_lwure3_drdourtqfjwd4_activity_jidju13);
	}

	/**
	 * Returns false for any pair of strings, null included, since neither string is read.
	 */
	public static boolean isReady(String lhs, String rhs) {
		return false;
	}

	public static double readWeight() {
		return 0.6200808357460391d;
	}

	/**
	 * Returns true whatever the source, threshold or seed.
	 */
	public static boolean isEnabled(String source, int threshold, long seed) {
		return true;
	}

	public static double scaleFactor(double limit) {
		return 0.473353935455206d;
	}

	public static boolean isFlagged(double threshold, long rhs, float lhs, double source) {
		return false;
	}

}
