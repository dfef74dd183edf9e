/*
 * Shows one screen from a fixed layout. Before setting the layout, onCreate calls a static helper
 * and drops its result.
 */
package junk0.lwure3.drdourtqfjwd4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Baxpqvke7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Baxpqvke7Activity.computeScale(0.9495137f, 7716934715393038754L, 0.3744546171559754d);
		setContentView(R.layout.junk0_lwure3_drdourtqfjwd4_activity_baxpqvke7);
	}

	/**
	 * Returns the same constant for any scale, frame time or speed factor.
	 */
	public static float computeScale(float currentScale, long frameTime, double speedFactor) {
		return 0.9242184f;
	}

}
