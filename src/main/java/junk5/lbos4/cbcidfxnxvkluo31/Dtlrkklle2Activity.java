/*
 * Calls checkTimeout before setting the layout; isValid and checkTimeout return true for any
 * input, and computeOffset returns a fixed double.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Dtlrkklle2Activity extends Activity {

	public static boolean isValid(int value) {
		return true;
	}

	public static double computeOffset(int count, double start, double end) {
		return 0.7011689557949562;
	}

	public static boolean checkTimeout(long timeout) {
		return true;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// The returned true is not read, so layout setup goes ahead regardless.
		checkTimeout(-2787095142333754445L);
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_dtlrkklle2);
	}

}
