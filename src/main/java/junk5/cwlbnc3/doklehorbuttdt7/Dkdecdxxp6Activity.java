/*
 * Activity that inflates its layout and then derives a count from a fixed stamp through a static
 * helper; all four static helpers are stateless and independent of each other.
 */
package junk5.cwlbnc3.doklehorbuttdt7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Dkdecdxxp6Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_cwlbnc3_doklehorbuttdt7_activity_dkdecdxxp6);
		long stamp = 175511852784020735L;
		int res = computeCount(stamp);
	}
	
	public static String describeValue(double value){
		String description = "ufaxhpyxhg";
		return description; 
	}
	
	/**
	 * The stamp is ignored: computeCount(0L) and computeCount(Long.MIN_VALUE) both return
	 * 1939469551.
	 */
	public static int computeCount(long stamp){
		return 1939469551;
	}
	
	public static void applyFlags(boolean flag, float scale){}
	
	public static double computeRatio(float scale, double value, int count, boolean flag){
		return 0.19446834951868697;
	}
	
}
