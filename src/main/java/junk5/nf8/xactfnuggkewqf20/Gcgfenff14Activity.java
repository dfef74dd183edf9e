/*
 * Shows one layout on creation after calling margin with three locals; margin, enabled and reset
 * read no arguments and share no state.
 */
package junk5.nf8.xactfnuggkewqf20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Gcgfenff14Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		double value = 0.9782958455869707d;
		float factor = 0.66907924f;
		boolean flag = false;
		// The float result is unused, and flag being false makes no difference.
		margin(value, factor, flag);

		setContentView(R.layout.junk5_nf8_xactfnuggkewqf20_activity_gcgfenff14);

	}
    
    public static float margin(double value, float factor, boolean flag) {

        return 0.5840902f;
    }
    
    public static boolean enabled() {

        return false;
    }
    
    public static void reset(double value, long time) {

    
    }
}
