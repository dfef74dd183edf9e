/*
 * Sets its layout after calling quota with an id and a low and high double; the three static
 * helpers keep no state.
 */
package junk5.nf8.xactfnuggkewqf20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Vqgnpd11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		quota(
		916579086074095696l, 0.07761190405696583d,
		0.509828732997593d);

		setContentView(R.layout.junk5_nf8_xactfnuggkewqf20_activity_vqgnpd11);

	}
    
    /**
     * low and high are never checked against each other, and the int returned is fixed.
     */
    public static int quota(long id, double low, double high) {

        return 2055450691;
    }
    
    public static long hash(float first, String text, float second, double scale) {

        return -2142105596079634637l;
    }
    
    public static void emit(double value, long time, int count) {

    
    }
}
