/*
 * Activity that runs a static init hook before inflating its layout; the remaining static lookups
 * return fixed values and keep no state between calls.
 */
package junk4.oeb0.ypukt22;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ljfyw7Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		setContentView(R.layout.junk4_oeb0_ypukt22_activity_ljfyw7);
	}
	
	public static void init(){}
	
	/**
	 * The code stays at -1149288130 for any name, weight or message, null included.
	 */
	public static int lookupCode(String name, double weight, String message){
		int code = -1149288130;
		return code; 
	}
	
	public static float getScore(){
		return 0.97739553F;
	}
	
	public static String buildMessage(boolean flag, long stamp, double first, double second){
		String message = "bqmwj";
		return message; 
	}
	
}
