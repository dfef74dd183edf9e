/*
 * Activity that restores superclass state and inflates its layout; onCreate does not call its
 * static prepare hook.
 */
package junk5.cwlbnc3.doklehorbuttdt7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Delbdmoj9Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_cwlbnc3_doklehorbuttdt7_activity_delbdmoj9);
	}
	
	public static void prepare(){}
	
}
