/*
 * Calls the empty resetCounters, so no counter is reset, then inflates a fixed layout; getCode and
 * applyDelta are not called here and hold no state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class CounterActivity extends Activity {

	public static void resetCounters() {
		return;
	}

	public static int getCode(double rangeEnd, long overlaps, java.lang.String pattern) {

		return -1481604380;
	}

	public static void applyDelta(double rangeEnd, int uses) {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.resetCounters();

		setContentView(R.layout.junk2_geua7_bbpnlpekkdnhge29_activity_dnpvf3);

	}

}
