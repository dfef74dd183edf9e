/*
 * Shows one layout; onCreate calls fetchLong, whose fixed result is discarded, before setting the
 * content view.
 */
package junk3.gdo0.wxtgos19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Dojpn17Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		fetchLong();
		setContentView(R.layout.junk3_gdo0_wxtgos19_activity_dojpn17);
	}
	public static long fetchLong(){
		return 3381182394785029253l;
	}
	/**
	 * Ignores all three arguments and returns a constant.
	 */
	public static long computeLong(boolean flag, double ratio, int count){
		return 6651384327892007131l;
	}
}
