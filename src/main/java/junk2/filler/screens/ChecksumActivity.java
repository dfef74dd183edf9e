/*
 * Calls getChecksum with fixed arguments and discards its constant result, then inflates this
 * screen's single layout.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class ChecksumActivity extends Activity {

	/**
	 * Neither argument is read.
	 */
	public static double getChecksum(float bias, long thresold) {

		return 0.30986953157662644;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getChecksum(0.47003984F,2535754939906464268L);

		setContentView(R.layout.junk2_geua7_bbpnlpekkdnhge29_activity_vjxesriuj7);

	}

}
