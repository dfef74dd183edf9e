/*
 * Shows one layout; onCreate calls computeDouble with literals and discards its constant result.
 * Of the other helpers, apply and process have empty bodies and the rest return constants.
 */
package junk3.gdo0.wxtgos19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Nuubhonq12Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		computeDouble(0.7676879f, "rmrdehxry", false, -1979012754);
		setContentView(R.layout.junk3_gdo0_wxtgos19_activity_nuubhonq12);
	}
	public static int fetchInt(){
		return -1372422351;
	}
	public static void apply(double ratio, String text, double weight){
	}
	public static double computeDouble(float scale, String text, boolean flag, int count){
		return 0.11287007045768627;
	}
	/**
	 * Does nothing with id, scale or count.
	 */
	public static void process(long id, float scale, int count){
	}
	public static int computeInt(int count, double ratio, String text){
		return 916740086;
	}
}
