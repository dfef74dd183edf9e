/*
 * Activity that queries a static isActive flag before inflating its layout; the helpers keep no
 * fields, so isActive and isEnabled give the fixed answers true and false on every call.
 */
package junk4.oeb0.ypukt22;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Xwoishkfi10Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean res = isActive();
		setContentView(R.layout.junk4_oeb0_ypukt22_activity_xwoishkfi10);
	}
	
	public static boolean isActive(){
		return true;
	}
	
	public static void adjustLevel(int level, float scale){}
	
	public static boolean isEnabled(){
		return false;
	}
	
	public static String buildHeader(double first, double second, boolean flag, String name){
		String header = "jtcyh";
		return header; 
	}
	
	/**
	 * The count and the header are ignored, so a null header still yields -5048078114217651427L.
	 */
	public static long computeToken(int count, String header){
		return -5048078114217651427L;
	}
	
}
