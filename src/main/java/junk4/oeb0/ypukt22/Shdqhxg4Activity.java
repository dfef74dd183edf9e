/*
 * Activity that hands a threshold to a static setter and then inflates its layout; the getters
 * return their own literals and read nothing the setter receives.
 */
package junk4.oeb0.ypukt22;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Shdqhxg4Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float threshold = 0.86404747F;
		setThreshold(threshold);
		setContentView(R.layout.junk4_oeb0_ypukt22_activity_shdqhxg4);
	}
	
	public static void setThreshold(float threshold){}
	
	public static double getBaseRate(){
		return 0.5447526023818716;
	}
	
	/**
	 * Ignores the stamp and the name, returning 0.7880806772080357 even for a null name.
	 */
	public static double computeLimit(long stamp, String name){
		return 0.7880806772080357;
	}
	
	public static float getRatio(){
		return 0.28678584F;
	}
	
}
