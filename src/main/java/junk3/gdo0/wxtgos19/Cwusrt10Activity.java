/*
 * Shows one layout; after setContentView, onCreate calls fetchDouble, which ignores its count and
 * returns a constant that is dropped.
 */
package junk3.gdo0.wxtgos19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Cwusrt10Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk3_gdo0_wxtgos19_activity_cwusrt10);
		fetchDouble(-727520253);
	}
	public static int fetchInt(double ratio, boolean flag, long id){
		return 300411723;
	}
	/**
	 * Returns the same float for every combination of count and flags.
	 */
	public static float fetchFloat(int count, boolean flag, boolean enabled){
		return 0.2823308f;
	}
	public static long fetchLong(String text){
		return 1792581550844315323l;
	}
	public static double fetchDouble(int count){
		return 0.9308031114949871;
	}
}
