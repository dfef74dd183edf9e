/*
 * Activity that scores a stamp and a short name with a static helper before inflating its layout.
 */
package junk5.cwlbnc3.doklehorbuttdt7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Qkchh2Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long stamp = 7394446100249256901L;
		String name = "gqw";
		float res = computeScore(stamp, name);
		setContentView(R.layout.junk5_cwlbnc3_doklehorbuttdt7_activity_qkchh2);
	}
	
	public static String getTag(){
		String tag = "smm";
		return tag; 
	}
	
	/**
	 * Neither the stamp nor the name is read, so a null name is accepted and the score is
	 * 0.96945655F for any input.
	 */
	public static float computeScore(long stamp, String name){
		return 0.96945655F;
	}
	
}
