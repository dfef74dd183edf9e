/*
 * Shows one layout, then calls checkFlag and discards its answer.
 */
package junk3.gdo0.wxtgos19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Iexqbj1Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk3_gdo0_wxtgos19_activity_iexqbj1);
		checkFlag(false);
	}
	/**
	 * Returns true even for the false passed by onCreate.
	 */
	public static boolean checkFlag(boolean flag){
		return true;
	}
}
