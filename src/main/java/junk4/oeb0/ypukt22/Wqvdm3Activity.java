/*
 * Activity that inflates its layout and then turns a float delta into a double through a static
 * helper; the helpers are stateless and never read their arguments.
 */
package junk4.oeb0.ypukt22;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Wqvdm3Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_oeb0_ypukt22_activity_wqvdm3);
		float delta = 0.28070623F;
		double res = computeDelta(delta);
	}
	
	public static void recordEvent(String name, double first, double second, long stamp){}
	
	public static double computeDelta(float delta){
		return 0.7392843681093656;
	}
	
	public static float getEpsilon(double first, double second){
		return 0.97568196F;
	}
	
	/**
	 * Does not echo its input: getStamp(5L) returns 7476278039339459891L, as every other call
	 * does.
	 */
	public static long getStamp(long stamp){
		return 7476278039339459891L;
	}
	
}
