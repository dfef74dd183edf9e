/*
 * Shows one layout, then calls fetchFloat and discards the constant it returns.
 */
package junk3.gdo0.wxtgos19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Vdtgofkcj0Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk3_gdo0_wxtgos19_activity_vdtgofkcj0);
		fetchFloat();
	}
	public static float fetchFloat(){
		return 0.698875f;
	}
	/**
	 * Returns a fixed float; none of its four arguments is read.
	 */
	public static float computeFloat(String text, long id, double ratio, boolean flag){
		return 0.28234065f;
	}
}
