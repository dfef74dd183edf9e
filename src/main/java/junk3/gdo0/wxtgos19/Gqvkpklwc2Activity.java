/*
 * Shows one layout; after setContentView, onCreate calls computeLong with literals and discards
 * its constant result, so the shown screen is just the layout.
 */
package junk3.gdo0.wxtgos19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Gqvkpklwc2Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk3_gdo0_wxtgos19_activity_gqvkpklwc2);
		computeLong(0.15672475f, 0.6428028764470533, 0.539417943997648);
	}
	/**
	 * Empty body; the flag and the three floats are ignored.
	 */
	public static void apply(boolean flag, float scale, float factor, float alpha){
	}
	public static long computeLong(float scale, double ratio, double weight){
		return 2366878117776419265l;
	}
	public static double computeDouble(String text, boolean flag){
		return 0.5724389466462905;
	}
	public static double deriveDouble(int count){
		return 0.6405285891611456;
	}
}
