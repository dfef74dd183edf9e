/*
 * Activity that reads a fixed seed through a static getter and then inflates its layout.
 */
package junk5.cwlbnc3.doklehorbuttdt7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ioliip7Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long res = getSeed();
		setContentView(R.layout.junk5_cwlbnc3_doklehorbuttdt7_activity_ioliip7);
	}
	
	/**
	 * The count does not scale the span: computeSpan(0) and computeSpan(-1) both return
	 * 1198144876689442039L.
	 */
	public static long computeSpan(int count){
		return 1198144876689442039L;
	}
	
	public static long getSeed(){
		return 4232968363361399053L;
	}
	
}
