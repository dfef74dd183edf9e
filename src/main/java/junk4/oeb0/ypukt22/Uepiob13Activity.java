/*
 * Activity that inflates its layout and then computes a float from an int and two longs. Its five
 * static helpers share no state, and each returns a literal or nothing, so their results do not
 * depend on call order.
 */
package junk4.oeb0.ypukt22;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Uepiob13Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_oeb0_ypukt22_activity_uepiob13);
		int count = 1789864036;
		long first = 2258857110585299016L;
		long second = -3382282757062119714L;
		float res = computeBeta(count, first, second);
	}
	
	public static void notifyChange(int code, boolean flag){}
	
	public static double getGamma(long stamp){
		return 0.8739172019900325;
	}
	
	public static float computeAlpha(boolean flag, int count){
		return 0.5371705F;
	}
	
	/**
	 * The count and both longs are ignored: computeBeta(0, 0L, 0L) also gives 0.8170832F.
	 */
	public static float computeBeta(int count, long first, long second){
		return 0.8170832F;
	}
	
	public static String formatTag(float scale, boolean flag){
		String tag = "skhppwabwp";
		return tag; 
	}
	
}
