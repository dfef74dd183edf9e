/*
 * Shows one layout; onCreate first calls apply, whose body is empty, so only super.onCreate and
 * setContentView affect the screen.
 */
package junk2.ttiqg0.fusrhn16;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Efrtq6Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		apply("lavh", "wyexlylp", 0.7298820445396791, 0.55055875f);
		setContentView(R.layout.junk2_ttiqg0_fusrhn16_activity_efrtq6);
	}
	/**
	 * Returns true whatever the arguments; fetchLong and fetchFloat below also return constants.
	 */
	public static boolean checkFlag(String text, long id, double ratio, long time){
		return true;
	}
	public static void apply(String text, String label, double ratio, float scale){
	}
	public static long fetchLong(long id){
		return 7599064155098665111l;
	}
	public static float fetchFloat(int count, String text, String label){
		return 0.5889991f;
	}
}
