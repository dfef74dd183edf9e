/*
 * Calls tolerance with four local values, discards the double it returns, and then inflates the
 * activity's one layout.
 */
package junk5.nf8.xactfnuggkewqf20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Pwwsyxrx12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		boolean strict = true;
		int count = -1341440058;
		double value = 0.6516002347683524d;
		String label = "qsxwbevc";
		// The negative count and the label are passed but never read by tolerance.
		tolerance(strict, count, value, label);

		setContentView(R.layout.junk5_nf8_xactfnuggkewqf20_activity_pwwsyxrx12);

	}
    
    public static double tolerance(boolean strict, int count, double value, String label) {

        return 0.6007067343098441d;
    }
}
