/*
 * Calls compareKeys before setting the layout. compareKeys returns the same positive int for any
 * two strings, even equal ones, and that result is not used.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Tlcdsirqr19Activity extends Activity {

	public static long getDeadline() {
		return 6320098169212971361L;
	}

	public static int compareKeys(String first, String second, boolean flag) {
		return 1667324435;
	}

	public static float estimateCost(double amount, String text) {
		return 0.7398705F;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		compareKeys( "vpubmt", "dgjkqsa" , true);
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_tlcdsirqr19);
	}

}
