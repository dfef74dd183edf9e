/*
 * Calls title with two longs and a float, drops the string it returns, and then sets the
 * activity's layout.
 */
package junk5.nf8.xactfnuggkewqf20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Usenue10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		title(
		5550162289076541964l, 0.5140734f, -8349784613091510189l);

		setContentView(R.layout.junk5_nf8_xactfnuggkewqf20_activity_usenue10);

	}
    
    /**
     * start and end are not read.
     */
    public static String title(long start, float ratio, long end) {

        return "fjdxu";
    }
}
