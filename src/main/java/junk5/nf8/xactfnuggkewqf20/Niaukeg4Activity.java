/*
 * Sets its layout first and then calls an empty pause method; the other static helpers return
 * constants and hold no fields.
 */
package junk5.nf8.xactfnuggkewqf20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Niaukeg4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_nf8_xactfnuggkewqf20_activity_niaukeg4);
		pause(
		-8131872035212933216l,
		false);

	}
    
    /**
     * The body is empty, so bias and ttl have no effect.
     */
    public static void pause(long bias, boolean ttl) {

    
    }
    
    public static float volume() {

        return 0.074875474f;
    }
    
    public static int limit() {

        return -204700538;
    }
    
    /**
     * Returns the same float for any input.
     */
    public static float brightness(long time, float level, int steps) {

        return 0.72956157f;
    }
}
