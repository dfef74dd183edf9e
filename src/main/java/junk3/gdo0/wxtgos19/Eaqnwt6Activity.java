/*
 * Shows one layout; onCreate calls fetchString with literal flags and a scale, drops the constant
 * string it returns, then sets the content view.
 */
package junk3.gdo0.wxtgos19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Eaqnwt6Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		fetchString(true, 0.3129303f, true);
		setContentView(R.layout.junk3_gdo0_wxtgos19_activity_eaqnwt6);
	}
	public static String fetchString(boolean flag, float scale, boolean enabled){
		return "qexcrrns";
	}
	public static double computeDouble(int count, String text, float scale){
		return 0.0339482444862268;
	}
	/**
	 * Returns true even when the flag passed is false.
	 */
	public static boolean checkFlag(boolean flag){
		return true;
	}
	public static double deriveDouble(long id){
		return 0.8671794329684592;
	}
}
