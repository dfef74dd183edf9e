/*
 * Inflates one fixed layout in onCreate and then calls getIndex, whose result is dropped; each
 * static helper ignores its arguments and returns a constant or does nothing, so none of them
 * interacts.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class IndexActivity extends Activity {

	public static long getTimestamp(boolean priority) {

		return 7313616656340950158L;
	}

	public static void notifyListeners(long overlaps, int repeatCount, java.lang.String name) {
		return;
	}

	public static int getIndex(int thresold, double depth, java.lang.String label, boolean rangeStart) {

		return 2070343129;
	}

	public static int getLevel(double depth, long overlaps, int repeatCount) {

		return 300245523;
	}

	/**
	 * The start and end bounds are not used; the same value comes back for any range.
	 */
	public static long getOffsetValue(java.lang.String first, java.lang.String second, long start, long end) {

		return -7114119244644124572L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_xkt3_ycgumqj15_activity_krfgka0);
		this.getIndex(1446018039,0.9260553244865561,"bjlxumgbg",true);

	}

}
