/*
 * Calls buildHeader with fixed arguments before setting the layout. Every static helper here
 * returns a constant string or long and ignores its parameters, so the header built on creation is
 * the same string each time.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Pmppbi21Activity extends Activity {

	public static String buildHeader(boolean first, long value, String text, boolean second) {
		return "okiqiypg";
	}

	public static String buildFooter(String text, long value) {
		return "xrnpnqsjrh";
	}

	public static long getStartTime() {
		return -64235641477383407L;
	}

	public static String getSource() {
		return "wciikthax";
	}

	public static long computeChecksum(boolean flag) {
		return 6569767390497266959L;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		buildHeader( false, 5089552531800577447L, "qwuitjpkgm" , false );
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_pmppbi21);
	}

}
