/*
 * Calls getCode, which returns the same negative int every time, and leaves its result unread
 * before setting the layout.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Dmqxfe16Activity extends Activity {

	public static int getCode() {
		return -973839716;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		getCode();
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_dmqxfe16);
	}

}
