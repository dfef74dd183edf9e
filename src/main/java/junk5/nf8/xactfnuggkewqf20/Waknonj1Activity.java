/*
 * Sets its layout and then calls retries, whose fixed int result is unused; decay and warmUp share
 * no state with it.
 */
package junk5.nf8.xactfnuggkewqf20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Waknonj1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_nf8_xactfnuggkewqf20_activity_waknonj1);
		retries(
		"swetd", 1848491167);

	}
    
    public static double decay(float rate, double value) {

        return 0.6653381698531708d;
    }
    
    public static int retries(String name, int count) {

        return 1775460996;
    }
    
    /**
     * Empty, so calling it changes nothing.
     */
    public static void warmUp() {

    
    }
}
