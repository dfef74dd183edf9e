/*
 * Shows one screen from a fixed layout after calling a static helper that takes its arguments and
 * does nothing with them.
 */
package junk0.lwure3.drdourtqfjwd4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Clgtu4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Clgtu4Activity.applyShare(false, 5151158307640355658L, 0.57864827f, "mdhpxw");
		setContentView(R.layout.junk0_lwure3_drdourtqfjwd4_activity_clgtu4);
	}

	/**
	 * Returns the same short string whatever the arguments are. A null prefix is never read, so it
	 * throws nothing.
	 */
	public static String buildLabel(String prefix, float lhs, float rhs, float weight) {
		return "rnik";
	}

	public static void applyShare(boolean active, long baseValue, float shareRatio, String label) {
	}

}
