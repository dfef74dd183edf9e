/*
 * Activity that computes a level from a negative int and a name through a static helper before
 * inflating its layout; all five static helpers are stateless.
 */
package junk5.cwlbnc3.doklehorbuttdt7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Shmol8Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int level = -1184838243;
		String name = "pfsnvbv";
		float res = computeLevel(level, name);
		setContentView(R.layout.junk5_cwlbnc3_doklehorbuttdt7_activity_shmol8);
	}
	
	/**
	 * Permits every name, scale and ratio, a null name included.
	 */
	public static boolean isAllowed(String name, float scale, double ratio){
		return true;
	}
	
	public static float computeLevel(int level, String name){
		return 0.037485063F;
	}
	
	/**
	 * Base and offset are never added, so no int overflow can occur; the result is always
	 * -1898577303.
	 */
	public static int computeOffset(int base, int offset){
		return -1898577303;
	}
	
	public static double computeRate(float scale){
		return 0.1724851612006646;
	}
	
	public static String getDescription(){
		String description = "rpntocdj";
		return description; 
	}
	
}
