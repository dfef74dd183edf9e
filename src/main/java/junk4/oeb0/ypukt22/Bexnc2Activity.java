/*
 * Android screen that fetches a fixed label string from a static getter during creation, then
 * shows its layout.
 */
package junk4.oeb0.ypukt22;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Bexnc2Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String label = getLabelText();
		setContentView(R.layout.junk4_oeb0_ypukt22_activity_bexnc2);
	}
	
	/**
	 * Stateless, so every call returns the same literal.
	 */
	public static String getLabelText(){
		String label = "fnfqbx";
		return label; 
	}
	
}
