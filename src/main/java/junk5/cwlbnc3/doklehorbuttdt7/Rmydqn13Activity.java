/*
 * Activity that mixes two floats with a double weight through a static helper, then inflates its
 * layout.
 */
package junk5.cwlbnc3.doklehorbuttdt7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Rmydqn13Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float first = 0.8395292F;
		float second = 0.06295979F;
		double weight = 0.24860200214620487;
		float res = computeWeightMix(first, second, weight);
		setContentView(R.layout.junk5_cwlbnc3_doklehorbuttdt7_activity_rmydqn13);
	}
	
	/**
	 * The inputs are not blended: computeWeightMix(0F, 1F, 0.5) also gives 0.60654926F.
	 */
	public static float computeWeightMix(float first, float second, double weight){
		return 0.60654926F;
	}
	
}
