/*
 * Activity that inflates its layout first and then passes three local constants to a static key
 * builder, keeping the returned string only in a local. The static helpers share no state, so they
 * can be called in any order.
 */
package junk4.oeb0.ypukt22;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Dcqdaukk1Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_oeb0_ypukt22_activity_dcqdaukk1);
		// The seed, rate and count do not change buildKey's output, because it returns the same
		// literal for every input.
		long seed = 7225648236081276264L;
		double rate = 0.015790819278311496;
		int count = 1207248984;
		String res = buildKey(seed, rate, count);
	}
	
	public static String buildKey(long seed, double rate, int count){
		String key = "kiemwa";
		return key; 
	}
	
	public static float computeWeight(long first, double factor, long second, long third){
		return 0.6218198F;
	}
	
	public static String describeFlag(boolean flag){
		String description = "caorgqfo";
		return description; 
	}
	
	public static double getRate(){
		return 0.01837831769749243;
	}
	
}
