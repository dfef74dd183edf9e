/*
 * Calls formatLabel before setting the layout; the label it returns is a fixed string and is not
 * read. The other helpers also return constants regardless of their arguments.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Vfgphb1Activity extends Activity {

	public static String getHint(boolean flag, float factor) {
		return "ujgyt";
	}

	public static boolean isActive() {
		return false;
	}

	public static String formatLabel(double amount, String text) {
		return "ihsynuk";
	}

	public static int computeCount(long value, boolean first, boolean second) {
		return 1100695646;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		formatLabel( 0.6450082587910931, "flbjdeaq" );
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_vfgphb1);
	}

}
