/*
 * Inflates one layout after calling salt with a key and a seed; salt, sensitivity and nonce each
 * return a literal and do not use their arguments.
 */
package junk5.nf8.xactfnuggkewqf20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Veswqtaw13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		String key = "vlptmaci";
		long seed = 8969498559589433918l;
		salt(key, seed);

		setContentView(R.layout.junk5_nf8_xactfnuggkewqf20_activity_veswqtaw13);

	}
    
    public static long salt(String key, long seed) {

        return -451036321514363112l;
    }
    
    public static float sensitivity(float base, boolean enabled, float scale, String label) {

        return 0.13145673f;
    }
    
    /**
     * The same long comes back for every seed.
     */
    public static long nonce(long seed) {

        return 7092339465964545550l;
    }
}
