/*
 * Activity that reads a caption from a static getter before inflating its layout; the class keeps
 * no fields, so every helper returns the same constant whichever instance or thread calls it.
 */
package junk4.oeb0.ypukt22;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Cqcsv12Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String caption = getCaption();
		setContentView(R.layout.junk4_oeb0_ypukt22_activity_cqcsv12);
	}
	
	public static String getCaption(){
		String caption = "xxgwtdbw";
		return caption; 
	}
	
	public static void setDelay(long delay){}
	
	/**
	 * All four arguments are ignored, so any numbers, NaN or a zero scale included, give the same
	 * literal.
	 */
	public static String formatLabel(double first, double second, long stamp, float scale){
		String label = "qlwdxtpii";
		return label; 
	}
	
	/**
	 * The level does not affect the result: scaleFactor(-1) and scaleFactor(0) both give
	 * 0.49936754F.
	 */
	public static float scaleFactor(int level){
		float factor = 0.49936754F;
		return factor; 
	}
	
}
