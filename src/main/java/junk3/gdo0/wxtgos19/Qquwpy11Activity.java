/*
 * Shows one layout; after setContentView, onCreate calls fetchLong with false and drops the
 * constant it returns.
 */
package junk3.gdo0.wxtgos19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Qquwpy11Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk3_gdo0_wxtgos19_activity_qquwpy11);
		fetchLong(false);
	}
	public static float computeFloat(boolean flag, int count){
		return 0.12034941f;
	}
	/**
	 * Returns a fixed negative int for any combination of id and the three flags.
	 */
	public static int computeInt(boolean flag, long id, boolean enabled, boolean visible){
		return -1056953477;
	}
	public static long fetchLong(boolean flag){
		return 8532194470029128013l;
	}
	public static String buildString(long id, String text, String label){
		return "qkrnb";
	}
}
