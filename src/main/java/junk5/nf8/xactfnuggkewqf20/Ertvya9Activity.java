/*
 * Inflates one layout after a call to an empty static method; the other helpers return constants
 * or do nothing, with no shared fields.
 */
package junk5.nf8.xactfnuggkewqf20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ertvya9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// refresh has an empty body, so start being larger than end is neither checked nor acted
		// on.
		refresh(
		false, 191694924,
		-1323151649);

		setContentView(R.layout.junk5_nf8_xactfnuggkewqf20_activity_ertvya9);

	}
    
    public static void refresh(boolean force, int start, int end) {

    
    }
    
    public static double speed() {

        return 0.4936665940046804;
    }
    
    public static void flush(long time, int count) {

    
    }
    
    public static int total(int count, long time, boolean force) {

        return -1943080618;
    }
}
