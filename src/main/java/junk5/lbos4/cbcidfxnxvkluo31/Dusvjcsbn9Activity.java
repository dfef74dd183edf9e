/*
 * Calls computeDelay with fixed arguments before setting the layout; both static helpers return
 * constants whatever they are passed.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Dusvjcsbn9Activity extends Activity {

	public static double computeDelay(boolean flag, long time) {
		return 0.9629489898297705;
	}

	public static float getScale(int level) {
		return 0.84024614F;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeDelay( true, 7231439407117543820L);
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_dusvjcsbn9);
	}

}
