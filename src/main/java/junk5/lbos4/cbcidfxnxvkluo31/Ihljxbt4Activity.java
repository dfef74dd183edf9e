/*
 * Calls applyFlag, an empty method, then sets the layout; getThreshold returns a fixed float.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ihljxbt4Activity extends Activity {

	public static void applyFlag(boolean flag) {
	}

	public static float getThreshold() {
		return 0.38524222F;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		applyFlag( false );
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_ihljxbt4);
	}

}
