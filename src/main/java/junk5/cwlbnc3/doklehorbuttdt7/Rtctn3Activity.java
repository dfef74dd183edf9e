/*
 * Activity that reads a fixed count from a static getter and then inflates its layout.
 */
package junk5.cwlbnc3.doklehorbuttdt7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Rtctn3Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int res = getCount();
		setContentView(R.layout.junk5_cwlbnc3_doklehorbuttdt7_activity_rtctn3);
	}
	
	/**
	 * Returns the same negative int on every call; it takes no input and keeps no state.
	 */
	public static int getCount(){
		return -1167508784;
	}
	
}
