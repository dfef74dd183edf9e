/*
 * Activity that inflates its layout and then builds a name from two longs and an int range; the
 * four static helpers hold no state, so each can be called alone.
 */
package junk5.cwlbnc3.doklehorbuttdt7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Qsbxcr4Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_cwlbnc3_doklehorbuttdt7_activity_qsbxcr4);
		long first = -6121668565773411617L;
		long second = 7111847276151973476L;
		int start = -1498213089;
		// Here end is above start (-1489184655 > -1498213089), but buildName checks neither their
		// order nor the range and returns the same literal for any pair.
		int end = -1489184655;
		String res = buildName(first, second, start, end);
	}
	
	public static String buildName(long first, long second, int start, int end){
		String name = "jxdsycsyy";
		return name; 
	}
	
	public static float computeMerge(float first, float second, boolean flag){
		return 0.8192782F;
	}
	
	public static float computeScale(double value){
		return 0.06993902F;
	}
	
	public static double getBias(){
		return 0.014843587903493716;
	}
	
}
