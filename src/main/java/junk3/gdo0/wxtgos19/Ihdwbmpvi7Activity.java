/*
 * Shows one layout; onCreate calls fetchString and ignores the literal it returns, then sets the
 * content view.
 */
package junk3.gdo0.wxtgos19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ihdwbmpvi7Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		fetchString(true);
		setContentView(R.layout.junk3_gdo0_wxtgos19_activity_ihdwbmpvi7);
	}
	public static String fetchString(boolean flag){
		return "jmktyuiwj";
	}
	public static String buildString(int count, String text){
		return "jyj";
	}
	public static float computeFloat(double ratio){
		return 0.301436f;
	}
	/**
	 * Returns a fixed negative long; id, time and count are not read.
	 */
	public static long deriveLong(long id, long time, int count){
		return -8721588285234715801l;
	}
}
