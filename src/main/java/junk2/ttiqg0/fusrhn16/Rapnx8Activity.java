/*
 * Shows one layout after calling computeFloat, whose fixed return value is discarded.
 */
package junk2.ttiqg0.fusrhn16;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Rapnx8Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		computeFloat("iboxrbhwni", "hspf");
		setContentView(R.layout.junk2_ttiqg0_fusrhn16_activity_rapnx8);
	}
	/**
	 * Neither string is read, so null is accepted.
	 */
	public static float computeFloat(String text, String label){
		return 0.6544782f;
	}
}
