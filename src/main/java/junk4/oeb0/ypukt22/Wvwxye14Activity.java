/*
 * Activity that reads a fixed weight from a static getter and then inflates its layout; getWeight
 * takes no input and always returns 0.15041846F.
 */
package junk4.oeb0.ypukt22;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Wvwxye14Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float res = getWeight();
		setContentView(R.layout.junk4_oeb0_ypukt22_activity_wvwxye14);
	}
	
	public static float getWeight(){
		return 0.15041846F;
	}
	
}
