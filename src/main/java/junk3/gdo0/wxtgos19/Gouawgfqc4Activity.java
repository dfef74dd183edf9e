/*
 * Shows one layout; onCreate calls fetchLong, which takes no input, and discards its constant
 * before setContentView.
 */
package junk3.gdo0.wxtgos19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Gouawgfqc4Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		fetchLong();
		setContentView(R.layout.junk3_gdo0_wxtgos19_activity_gouawgfqc4);
	}
	public static float computeFloat(double ratio, String text){
		return 0.26942664f;
	}
	/**
	 * Returns the same short literal; count, text, scale and label are not read, so nulls are
	 * accepted.
	 */
	public static String fetchString(int count, String text, float scale, String label){
		return "dejf";
	}
	public static long fetchLong(){
		return 6901325917216224025l;
	}
	public static double computeDouble(double ratio, String text, int count, boolean flag){
		return 0.5895513014007315;
	}
}
