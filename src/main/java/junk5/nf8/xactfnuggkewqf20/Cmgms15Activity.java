/*
 * Inflates one layout in onCreate after passing three local values to a helper that ignores them
 * and returns a constant.
 */
package junk5.nf8.xactfnuggkewqf20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Cmgms15Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		String token = "mownbsojhf";
		long offset = -7664724094054731757l;
		String label = "qunxexlrtb";
		// The double returned here is dropped before the layout is set.
		weight(token, offset, label);

		setContentView(R.layout.junk5_nf8_xactfnuggkewqf20_activity_cmgms15);

	}
    
    public static double weight(String token, long offset, String label) {

        return 0.3973080105570569;
    }
}
