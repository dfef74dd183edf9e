/*
 * Shows one layout; onCreate calls computeLong, which returns a constant without reading its text
 * or ratio, and drops the result before setContentView.
 */
package junk2.ttiqg0.fusrhn16;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Fdiwnoe4Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		computeLong("mbmdhh", 0.567138570942952);
		setContentView(R.layout.junk2_ttiqg0_fusrhn16_activity_fdiwnoe4);
	}
	public static long fetchLong(String text, double ratio){
		return 7383774645483932179l;
	}
	/**
	 * The count and the three boolean flags do not change the returned string.
	 */
	public static String fetchString(int count, boolean flag, boolean enabled, boolean visible){
		return "bosdyegsx";
	}
	public static long computeLong(String text, double ratio){
		return 6403767615537114852l;
	}
	public static boolean checkFlag(boolean flag, double ratio){
		return true;
	}
}
