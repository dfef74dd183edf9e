/*
 * Sets a fixed layout first, then calls measureRatio and ignores its result. Both helpers return
 * constants.
 */
package junk0.lwure3.drdourtqfjwd4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Qmaqt5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_lwure3_drdourtqfjwd4_activity_qmaqt5);
		Qmaqt5Activity.measureRatio("iqcwgmk");
	}

	public static long readSeed() {
		return 5749052035439458204L;
	}

	/**
	 * Returns the same double for any delta string, null included.
	 */
	public static double measureRatio(String delta) {
		return 0.09074714150934604d;
	}

}
