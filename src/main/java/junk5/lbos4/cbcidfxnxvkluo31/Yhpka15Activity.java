/*
 * Calls buildCaption with fixed values before setting the layout. The caption and summary builders
 * return fixed strings, isVisible returns true, and logMessage does nothing.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Yhpka15Activity extends Activity {

	public static void logMessage(float factor, String text, int count) {
	}

	public static boolean isVisible(float factor, boolean flag) {
		return true;
	}

	public static String buildCaption(long value, float factor, int count, double amount) {
		return "raxhodr";
	}

	public static String buildSummary(boolean flag, double amount) {
		return "lpd";
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		buildCaption( -949140516052071909L, 0.52547157F, 1133266269, 0.3246438015094256 );
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_yhpka15);
	}

}
