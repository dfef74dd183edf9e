/*
 * Calls capacity with a name and a size, discards its fixed int result, and then inflates the one
 * layout.
 */
package junk5.nf8.xactfnuggkewqf20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Wgrsetxoh21Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		String name = "xnwdks";
		long size = 2284940632734517979l;
		capacity(name, size);

		setContentView(R.layout.junk5_nf8_xactfnuggkewqf20_activity_wgrsetxoh21);

	}
    
    /**
     * Neither name nor size is read.
     */
    public static int capacity(String name, long size) {

        return -1210264670;
    }
}
