/*
 * Activity that feeds a measure, two negative ints and a stamp into a static computation, then
 * inflates its layout; the computation touches no views.
 */
package junk5.cwlbnc3.doklehorbuttdt7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Jyolmw5Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double measure = 0.9035171315771393;
		int first = -7597434;
		int second = -21355122;
		long stamp = 6091423385892620636L;
		double res = computeMeasure(measure, first, second, stamp);
		setContentView(R.layout.junk5_cwlbnc3_doklehorbuttdt7_activity_jyolmw5);
	}
	
	public static void reportTime(long time){}
	
	/**
	 * All four inputs are ignored, so the result stays 0.2053760101732901 and the measure passed
	 * in onCreate does not carry through.
	 */
	public static double computeMeasure(double measure, int first, int second, long stamp){
		return 0.2053760101732901;
	}
	
}
