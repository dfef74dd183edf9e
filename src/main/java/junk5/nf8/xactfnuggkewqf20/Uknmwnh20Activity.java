/*
 * Inflates one layout after calling multiplier with two doubles; the four static helpers share no
 * fields, each returning a literal or, in the case of dispatch, doing nothing.
 */
package junk5.nf8.xactfnuggkewqf20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Uknmwnh20Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		double boot = 0.7997911537572843d;
		double scale = 0.28371345054363484d;
		// The float is not stored, so this call has no lasting effect.
		multiplier(boot, scale);

		setContentView(R.layout.junk5_nf8_xactfnuggkewqf20_activity_uknmwnh20);

	}
    
    public static float multiplier(double boot, double scale) {

        return 0.8029271f;
    }
    
    public static int priority(double base, String label, double scale) {

        return 761916250;
    }
    
    public static float score(long start, String label, long end, long limit) {

        return 0.9037f;
    }
    
    /**
     * Empty body; start and end are never compared or used.
     */
    public static void dispatch(boolean force, long time, float start, float end) {

    
    }
}
