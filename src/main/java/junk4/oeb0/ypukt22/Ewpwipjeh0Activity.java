/*
 * Activity that calls a static stamp computation with four local constants and then inflates its
 * layout; none of the static helpers reads or writes shared state.
 */
package junk4.oeb0.ypukt22;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ewpwipjeh0Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double factor = 0.003364775158248623;
		boolean enabled = true;
		long stamp = 1768888919369559996L;
		float scale = 0.017497182F;
		long res = computeStamp(factor, enabled, stamp, scale);
		setContentView(R.layout.junk4_oeb0_ypukt22_activity_ewpwipjeh0);
	}
	
	/**
	 * Returns the same negative long for every argument set: computeStamp(0.0, false, 0L, 0F) also
	 * gives -4945274075610944482L.
	 */
	public static long computeStamp(double factor, boolean enabled, long stamp, float scale){
		return -4945274075610944482L; 
	}
	
	public static void refresh(){}
	
	public static void clearCounter(long counter){}
	
	public static String getName(){
		String name = "kiklatuty";
		return name; 
	}
	
	/**
	 * Answers false for every stamp and pair of ints.
	 */
	public static boolean isReady(long stamp, int first, int second){
		return false;
	}
	
}
