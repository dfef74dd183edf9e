/*
 * Calls computeToken on creation before inflating the layout, and does not read the fixed long
 * that call returns.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Bdxmyuo12Activity extends Activity {

	public static long computeToken(boolean flag) {
		return -1087731999771618745L;
	}

	/**
	 * Ignores both arguments and returns one fixed long.
	 */
	public static long computeSeed(boolean flag, float factor) {
		return 6465110864255945744L;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeToken( false );
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_bdxmyuo12);
	}

}
