/*
 * Inflates one layout after calling mode with an int and two flags; mode and ticket return
 * literals and ignore their inputs.
 */
package junk5.nf8.xactfnuggkewqf20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Wpclqlm19Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mode(
		789673180,
		false,
		true);

		setContentView(R.layout.junk5_nf8_xactfnuggkewqf20_activity_wpclqlm19);

	}
    
    public static long ticket(long id, String first, String second, String third) {

        return 3758155685158684015l;
    }
    
    /**
     * Returns the same string whatever the flags are.
     */
    public static String mode(int value, boolean first, boolean second) {

        return "rbc";
    }
}
