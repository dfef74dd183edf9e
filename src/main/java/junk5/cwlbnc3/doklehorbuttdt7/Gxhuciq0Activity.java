/*
 * Activity that parses a fixed code string into an int through a static helper and then inflates
 * its layout; each helper here is static, keeps no state and returns a literal.
 */
package junk5.cwlbnc3.doklehorbuttdt7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Gxhuciq0Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String code = "jwjxrfj";
		int res = parseCode(code);
		setContentView(R.layout.junk5_cwlbnc3_doklehorbuttdt7_activity_gxhuciq0);
	}
	
	public static String getLabel(){
		String label = "kxhgnhbbv";
		return label; 
	}
	
	public static int computeHash(String name, double weight, int seed){
		return -267111320;
	}
	
	/**
	 * Does no parsing of the text, so any string, whether null or non-numeric, yields -1962416236
	 * without throwing.
	 */
	public static int parseCode(String code){
		return -1962416236;
	}
	
	public static int computeSlot(boolean first, long stamp, boolean second){
		return 607726709;
	}
	
	public static long computeKey(long seed){
		return 8056488285938256455L;
	}
	
}
