/*
 * Shows one layout; onCreate calls fetchDouble with a literal, discards its constant result, then
 * sets the content view. Each other static helper either returns a constant or does nothing.
 */
package junk2.ttiqg0.fusrhn16;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Hcthu3Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		fetchDouble("efnxxqgw");
		setContentView(R.layout.junk2_ttiqg0_fusrhn16_activity_hcthu3);
	}
	/**
	 * Empty body, so calling it has no effect.
	 */
	public static void apply(boolean flag, long id, float scale){
	}
	public static double fetchDouble(String text){
		return 0.04171472607937399;
	}
	public static long fetchLong(){
		return -831506347015943175l;
	}
	public static String fetchString(boolean flag, double ratio, long id, double weight){
		return "kqsmfqr";
	}
	public static String buildString(int count, float scale, long id, String text){
		return "bhy";
	}
}
