/*
 * Shows one layout after calling checkFlag, which returns false, and ignoring that result.
 */
package junk3.gdo0.wxtgos19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Xweexi16Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		checkFlag();
		setContentView(R.layout.junk3_gdo0_wxtgos19_activity_xweexi16);
	}
	public static boolean checkFlag(){
		return false;
	}
	/**
	 * Empty body, as is prepare below.
	 */
	public static void apply(double ratio){
	}
	public static void prepare(){
	}
}
