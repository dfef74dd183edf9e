/*
 * Shows one layout; onCreate calls buildString with literal arguments and ignores the returned
 * string, so only setContentView shapes the screen.
 */
package junk2.ttiqg0.fusrhn16;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Pmrci0Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		buildString(0.02879069614500296, -3437066865552284442l, -7661648688196778223l);
		setContentView(R.layout.junk2_ttiqg0_fusrhn16_activity_pmrci0);
	}
	/**
	 * Returns true for any input, so a caller cannot use it to reject anything.
	 */
	public static boolean checkFlag(double ratio, String text, int count, double weight){
		return true;
	}
	public static long computeLong(boolean flag, int count, double ratio){
		return -4811149777681978097l;
	}
	public static String buildString(double ratio, long id, long time){
		return "incxv";
	}
}
