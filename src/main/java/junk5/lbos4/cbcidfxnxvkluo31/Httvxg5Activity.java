/*
 * Calls computeFactor before the layout is set; the factor it returns is a constant, and logEvent
 * does nothing with its arguments.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Httvxg5Activity extends Activity {

	public static float computeFactor(float value, boolean flag) {
		return 0.60896015F;
	}

	public static void logEvent(String text, float factor, long time, double amount) {
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeFactor( 0.42188978F, true );
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_httvxg5);
	}

}
