/*
 * Shows one layout after calling computeLong, whose constant result is discarded.
 */
package junk3.gdo0.wxtgos19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Toowno18Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		computeLong(0.5367859419098745, -473279626, "kbvyndjdlq");
		setContentView(R.layout.junk3_gdo0_wxtgos19_activity_toowno18);
	}
	/**
	 * The ratio, count and text are not read.
	 */
	public static long computeLong(double ratio, int count, String text){
		return 2853829582088415966l;
	}
}
