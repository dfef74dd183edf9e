/*
 * Activity that turns an int duration into a long through a static helper and then inflates its
 * layout; the helpers keep no state.
 */
package junk5.cwlbnc3.doklehorbuttdt7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ukggdnkp14Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int duration = 1645765438;
		long res = computeDuration(duration);
		setContentView(R.layout.junk5_cwlbnc3_doklehorbuttdt7_activity_ukggdnkp14);
	}
	
	public static int computeCode(float scale, boolean first, boolean second, double ratio){
		return -1741753638;
	}
	
	/**
	 * The duration is not widened or converted; every input, including 1645765438 as passed here,
	 * yields -1885472479930662477L.
	 */
	public static long computeDuration(int duration){
		return -1885472479930662477L;
	}
	
	public static String buildLabel(String name, double first, double second){
		String label = "gvjabrriy";
		return label; 
	}
	
}
