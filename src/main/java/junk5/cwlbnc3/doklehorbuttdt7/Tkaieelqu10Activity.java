/*
 * Activity that reads a fixed timestamp through a static getter and then inflates its layout.
 */
package junk5.cwlbnc3.doklehorbuttdt7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Tkaieelqu10Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long res = getTimestamp();
		setContentView(R.layout.junk5_cwlbnc3_doklehorbuttdt7_activity_tkaieelqu10);
	}
	
	public static String formatStatus(float progress, boolean flag){
		String status = "ecvyoybs";
		return status; 
	}
	
	public static void reset(){}
	
	/**
	 * Not a clock reading: the same long comes back on every call, so repeated calls never
	 * advance.
	 */
	public static long getTimestamp(){
		return 1269864876775876375L;
	}
	
}
