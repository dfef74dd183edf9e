/*
 * Calls the empty reset method on creation, then sets the layout.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Yqghi25Activity extends Activity {

	public static void reset() {
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		reset();
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_yqghi25);
	}

}
