/*
 * Inflates a fixed layout and then calls getDelay, dropping its constant result; the buffer
 * helpers are empty and isExpired returns true for any input.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class DelayActivity extends Activity {

	/**
	 * Gives the same value whether strict is true or false.
	 */
	public static long getDelay(boolean strict) {

		return 1723777637112285956L;
	}

	public static void flushBuffer(int depth, boolean uses, int rangeStart, float priority) {
		return;
	}

	public static boolean isExpired(long priority) {

		return true;
	}

	public static void clearBuffer(boolean data, int strict) {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_geua7_bbpnlpekkdnhge29_activity_vbbyowm0);
		this.getDelay(true);

	}

}
