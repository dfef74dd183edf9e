/*
 * Activity that publishes two negative ints and a name through a static call and then inflates its
 * layout; no field records what was published.
 */
package junk5.cwlbnc3.doklehorbuttdt7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Fhrknks11Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int first = -410879040;
		String name = "qnijirnpq";
		int second = -579609980;
		publish(first, name, second);
		setContentView(R.layout.junk5_cwlbnc3_doklehorbuttdt7_activity_fhrknks11);
	}
	
	public static void publish(int first, String name, int second){}
	
	public static long computeStamp(float scale){
		return 5131149747793831952L;
	}
	
	/**
	 * The result is not proportional to the input: scaleValue(2F) and scaleValue(0F) both return
	 * 0.8695691F.
	 */
	public static float scaleValue(float value){
		return 0.8695691F;
	}
	
}
