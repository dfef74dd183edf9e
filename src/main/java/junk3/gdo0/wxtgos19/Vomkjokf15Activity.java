package junk3.gdo0.wxtgos19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

/**
 * Shows one layout after calling checkFlag and ignoring its result.
 */
public class Vomkjokf15Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		checkFlag();
		setContentView(R.layout.junk3_gdo0_wxtgos19_activity_vomkjokf15);
	}
	/**
	 * Takes no input and returns true.
	 */
	public static boolean checkFlag(){
		return true;
	}
}
