/*
 * Calls computeLevel and then sets the layout. computeLevel and computeRate return fixed numbers,
 * so the call in onCreate does not change what is shown.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Gpexfkgp11Activity extends Activity {

	public static double computeRate(int count, String text, double amount) {
		return 0.9237240708727907;
	}

	public static float computeLevel(boolean first, long value, boolean second, boolean third) {
		return 0.9736936F;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeLevel( true, 4763265783144587478L, false , false );
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_gpexfkgp11);
	}

}
