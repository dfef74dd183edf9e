/*
 * Activity that computes a yield from a flag, a negative count and a name through a static helper,
 * then inflates its layout.
 */
package junk4.oeb0.ypukt22;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Xrkgion8Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean flag = true;
		int count = -586704817;
		String name = "objxcngis";
		double res = computeYield(flag, count, name);
		setContentView(R.layout.junk4_oeb0_ypukt22_activity_xrkgion8);
	}
	
	/**
	 * None of the arguments is read, so the yield is 0.05358165420530325 on every call, including
	 * one with a null name.
	 */
	public static double computeYield(boolean flag, int count, String name){
		double yield = 0.05358165420530325;
		return yield; 
	}
	
}
