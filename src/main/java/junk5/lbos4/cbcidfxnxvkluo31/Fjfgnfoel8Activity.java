/*
 * Passes fixed values to applySettings, whose body is empty, before setting the layout. The
 * remaining static helpers return constant strings or booleans and read none of their parameters.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Fjfgnfoel8Activity extends Activity {

	public static String pickTitle(int index) {
		return "vxthujnao";
	}

	public static void applySettings(long id, float factor, boolean first, boolean second) {
	}

	/**
	 * Returns true for every attempt count and flag pair.
	 */
	public static boolean shouldRetry(int attempt, boolean first, boolean second) {
		return true;
	}

	public static boolean isReady(long time) {
		return false;
	}

	public static String formatMessage(int count, float first, float second, String text) {
		return "fpshra";
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		applySettings(8312249166800424482L, 0.9231257F, false, true);
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_fjfgnfoel8);
	}

}
