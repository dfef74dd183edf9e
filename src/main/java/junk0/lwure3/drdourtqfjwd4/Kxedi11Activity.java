/*
 * Shows one screen from a fixed layout after calling pickCount, whose returned count is ignored.
 */
package junk0.lwure3.drdourtqfjwd4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Kxedi11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Kxedi11Activity.pickCount(true, 0.57485276f);
		setContentView(R.layout.junk0_lwure3_drdourtqfjwd4_activity_kxedi11);
	}

	public static float readLevel(String label, long lhs) {
		return 0.5057732f;
	}

	/**
	 * Yields the same positive int whether includeAll is true or false, for any scale.
	 */
	public static int pickCount(boolean includeAll, float scale) {
		return 259917473;
	}

}
