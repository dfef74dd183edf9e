/*
 * Inflates one layout after calling bias with an int; bias and duration return literals and keep
 * no state.
 */
package junk5.nf8.xactfnuggkewqf20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Qfiiulq18Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		int value = -712206010;
		bias(value);

		setContentView(R.layout.junk5_nf8_xactfnuggkewqf20_activity_qfiiulq18);

	}
    
    public static double bias(int value) {

        return 0.55276861767952d;
    }
    
    /**
     * Returns the same long for any text, null included.
     */
    public static long duration(String text) {

        return 2307607621676092744l;
    }
}
