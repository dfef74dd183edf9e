/*
 * Sets its layout after calling label with four literals; label and probability return fixed
 * values and ignore their parameters.
 */
package junk5.nf8.xactfnuggkewqf20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Sjpof17Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned string is dropped, so no text reaches the layout from this call.
		label(
		0.8092902f, 0.06459063761352091d,
		677061184,
		-698856093);

		setContentView(R.layout.junk5_nf8_xactfnuggkewqf20_activity_sjpof17);

	}
    
    public static String label(float size, double ratio, int first, int second) {

        return "ilxmmre";
    }
    
    public static double probability(long seed) {

        return 0.9787650955130123d;
    }
}
