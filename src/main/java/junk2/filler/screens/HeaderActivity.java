/*
 * Only inflates a fixed layout in onCreate; getHeader and hasMatch return constants whatever their
 * arguments and are not called here.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class HeaderActivity extends Activity {

	public static java.lang.String getHeader(long limit, float priority, int priority2, long thresold) {

		return "lhjktyl";
	}

	/**
	 * Returns true even for a count of zero.
	 */
	public static boolean hasMatch(java.lang.String first, java.lang.String second, int count) {

		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_geua7_bbpnlpekkdnhge29_activity_saetx1);

	}

}
