/*
 * Activity that passes a fixed key and value pair to a static save hook before inflating its
 * layout; the class holds no fields, so nothing is stored on the instance.
 */
package junk4.oeb0.ypukt22;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Thqckxoy6Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String key = "fabq";
		String value = "crsttcx";
		saveEntry(key, value);
		setContentView(R.layout.junk4_oeb0_ypukt22_activity_thqckxoy6);
	}
	
	public static void saveEntry(String key, String value){}
	
	/**
	 * Returns false for any ratio, scale or name, so callers always get a negative answer.
	 */
	public static boolean isValid(double ratio, float scale, String name){
		return false;
	}
	
}
