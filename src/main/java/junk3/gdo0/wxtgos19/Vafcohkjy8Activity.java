/*
 * Shows one layout; onCreate calls computeFloat with two long literals and a float, drops its
 * constant result, then sets the content view.
 */
package junk3.gdo0.wxtgos19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Vafcohkjy8Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		computeFloat(8780397592567017099l, 0.16567963f, -2795310163203516904l);
		setContentView(R.layout.junk3_gdo0_wxtgos19_activity_vafcohkjy8);
	}
	/**
	 * Empty body; ratio and text are ignored.
	 */
	public static void apply(double ratio, String text){
	}
	public static float computeFloat(long id, float scale, long time){
		return 0.300385f;
	}
}
