/*
 * Activity that inflates its layout and then computes a factor from a negative stamp and two short
 * strings; all helpers are static and stateless, so their call order has no effect.
 */
package junk4.oeb0.ypukt22;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Mavlkvc5Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_oeb0_ypukt22_activity_mavlkvc5);
		long stamp = - 7559674788607559243L;
		String first = "tta";
		String second = "bfvv";
		float res = computeFactor(stamp, first, second);
	}
	
	public static int getCount(){
		return 1869905616;
	}
	
	public static String formatOutput(int count, float scale){
		String output = "oujlrp";
		return output; 
	}
	
	/**
	 * The stamp and both strings are ignored: computeFactor(0L, null, null) also returns
	 * 0.3427441F.
	 */
	public static float computeFactor(long stamp, String first, String second){
		return 0.3427441F;
	}
	
	public static void applySettings(boolean enabled, float scale, boolean visible, String name){}
	
}
