/*
 * Displays one layout on creation; its four static helpers hold no fields, so calling them in any
 * order gives the same fixed results.
 */
package junk5.nf8.xactfnuggkewqf20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Cppttd0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		float blur = 0.8397371f;
		// Always gets false here, whatever blur is, and the result is not used.
		isActive(blur);

		setContentView(R.layout.junk5_nf8_xactfnuggkewqf20_activity_cppttd0);

	}
    
    public static boolean isActive(float blur) {

        return false;
    }
    
    public static int code(int value, String text, float factor) {

        return 175667728;
    }
    
    /**
     * Empty body: any arguments are accepted and nothing happens.
     */
    public static void applyChanges(int value, boolean first, boolean second, float factor) {

    
    }
    
    public static long offset(double value, int count, String text) {

        return -7548121658049606785l;
    }
}
