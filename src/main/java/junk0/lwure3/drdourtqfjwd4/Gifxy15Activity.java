/*
 * Shows one screen from a fixed layout after calling a static helper whose result is dropped.
 */
package junk0.lwure3.drdourtqfjwd4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Gifxy15Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Gifxy15Activity.scaleOffset(-2991117831759190833L, 0.7147624f);
		setContentView(R.layout.junk0_lwure3_drdourtqfjwd4_activity_gifxy15);
	}

	/**
	 * Returns one fixed negative long; neither baseOffset nor multiplier affects it.
	 */
	public static long scaleOffset(long baseOffset, float multiplier) {
		return -5453492012606867989L;
	}

}
