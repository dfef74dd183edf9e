/*
 * Calls checkRange before setting the layout; checkRange and isPositive return true for any input,
 * including negative values or null text.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Tthhkrtk18Activity extends Activity {

	public static boolean isPositive(float value) {
		return true;
	}

	public static boolean checkRange(double amount, float factor, String text, int count) {
		return true;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		checkRange( 0.3542735857723549, 0.14526606F, "vyk", 1955373652 );
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_tthhkrtk18);
	}

}
