/*
 * Calls a helper with a long literal and then inflates the activity's layout; the remaining static
 * methods keep no state.
 */
package junk5.nf8.xactfnuggkewqf20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ehrnb16Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// slots ignores depth and returns a fixed int, which onCreate drops.
		slots(
		-6197541865900110641l);

		setContentView(R.layout.junk5_nf8_xactfnuggkewqf20_activity_ehrnb16);

	}
    
    /**
     * Does nothing with slots.
     */
    public static void updateCounter(int slots) {

    
    }
    
    public static int slots(long depth) {

        return -418286381;
    }
    
    public static long timeout(long depth, String mode, float code, boolean level) {

        return -5954453418119223224l;
    }
    
    public static float rate(long seed, String depth, int ttl) {

        return 0.06089896f;
    }
}
