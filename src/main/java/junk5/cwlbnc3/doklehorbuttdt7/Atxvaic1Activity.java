/*
 * Activity that formats a short text with a false flag through a static helper, then inflates its
 * layout.
 */
package junk5.cwlbnc3.doklehorbuttdt7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Atxvaic1Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String text = "sqeo";
		boolean flag = false;
		String res = formatText(text, flag);
		setContentView(R.layout.junk5_cwlbnc3_doklehorbuttdt7_activity_atxvaic1);
	}
	
	/**
	 * Neither the text nor the flag is read, so the output is the same literal for any input, null
	 * text included.
	 */
	public static String formatText(String text, boolean flag){
		String formatted = "ioxtxdb";
		return formatted; 
	}
	
}
