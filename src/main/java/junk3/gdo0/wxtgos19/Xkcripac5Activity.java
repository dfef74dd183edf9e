/*
 * Shows one layout; onCreate calls fetchFloat, discards the constant it returns, then sets the
 * content view.
 */
package junk3.gdo0.wxtgos19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Xkcripac5Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		fetchFloat();
		setContentView(R.layout.junk3_gdo0_wxtgos19_activity_xkcripac5);
	}
	public static float fetchFloat(){
		return 0.21011704f;
	}
	/**
	 * Returns one literal regardless of its arguments.
	 */
	public static String buildString(long id, String text, double ratio, boolean flag){
		return "alkmt";
	}
}
