/*
 * Shows one layout; onCreate calls fetchLong, discarding its constant result, before setting the
 * content view.
 */
package junk2.ttiqg0.fusrhn16;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Smmjjd1Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		fetchLong(0.7968577f);
		setContentView(R.layout.junk2_ttiqg0_fusrhn16_activity_smmjjd1);
	}
	public static long fetchLong(float scale){
		return -8418294617309417070l;
	}
	/**
	 * Returns false for any ratio and id.
	 */
	public static boolean checkFlag(double ratio, long id){
		return false;
	}
}
