/*
 * Calls getStatus, which returns one fixed string for any code, before setting the layout;
 * notifyUpdate has an empty body.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ixcjh3Activity extends Activity {

	public static void notifyUpdate(float factor, String text, long time) {
	}

	public static String getStatus(int code) {
		return "alyogenk";
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		getStatus(-1043101890);
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_ixcjh3);
	}

}
