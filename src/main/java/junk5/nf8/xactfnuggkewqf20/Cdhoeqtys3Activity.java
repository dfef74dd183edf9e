/*
 * Inflates one layout in onCreate; the static helpers share no state and each returns a constant
 * no matter what it is passed.
 */
package junk5.nf8.xactfnuggkewqf20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Cdhoeqtys3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The returned float is discarded, so nothing changes before the layout is set.
		scale();

		setContentView(R.layout.junk5_nf8_xactfnuggkewqf20_activity_cdhoeqtys3);

	}
    
    public static float scale() {

        return 0.38082397f;
    }
    
    public static boolean isReady(double param) {

        return true;
    }
    
    public static double ratio() {

        return 0.4521849549329078;
    }
}
