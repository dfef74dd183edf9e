/*
 * Shows one layout; onCreate calls only super.onCreate and setContentView, and the static helpers
 * return constants or do nothing.
 */
package junk2.ttiqg0.fusrhn16;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Rdebhamtg9Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk2_ttiqg0_fusrhn16_activity_rdebhamtg9);
	}
	/**
	 * Empty body; the arguments are ignored.
	 */
	public static void apply(boolean flag, int count, int index){
	}
	public static float fetchFloat(String text){
		return 0.6002369f;
	}
	public static float computeFloat(float scale, String text, boolean flag){
		return 0.69831103f;
	}
}
