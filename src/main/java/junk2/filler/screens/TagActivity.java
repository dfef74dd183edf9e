/*
 * Inflates a fixed layout and then calls getTag, whose fixed string result is discarded; the other
 * two static helpers are not called here.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class TagActivity extends Activity {

	public static float getScaleFactor(float strict, int rangeEnd) {

		return 0.05078453F;
	}

	public static void applyLevel(int overlaps) {
		return;
	}

	/**
	 * All three long arguments are ignored.
	 */
	public static java.lang.String getTag(long uses, long priority, long overlaps) {

		return "trfpr";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_geua7_bbpnlpekkdnhge29_activity_olybrb2);
		this.getTag(-1333224023272816152L,5144152411003315992L,-133136392735049887L);

	}

}
