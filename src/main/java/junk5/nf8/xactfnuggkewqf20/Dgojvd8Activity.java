/*
 * Sets its layout first in onCreate, then calls one of four stateless helpers, each returning a
 * fixed number that ignores its parameters.
 */
package junk5.nf8.xactfnuggkewqf20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Dgojvd8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_nf8_xactfnuggkewqf20_activity_dgojvd8);

		int code = 1669903446;
		int depth = -389863766;
		String mode = "jkqkeygayl";
		// Runs after setContentView, so the view already exists; the long it returns is thrown
		// away.
		stamp(code, depth, mode);

	}
    
    public static int level(boolean code, float depth) {

        return -69469063;
    }
    
    public static long stamp(int code, int depth, String mode) {

        return -2678966040492867261l;
    }
    
    /**
     * Returns the same long for every input.
     */
    public static long span(int code, long depth, boolean mode, float seed) {

        return 6078289703002758954l;
    }
    
    public static int index(long seed, double depth, boolean mode) {

        return 242707971;
    }
}
