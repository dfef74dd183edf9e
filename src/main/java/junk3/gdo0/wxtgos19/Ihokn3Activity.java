/*
 * Shows one layout; onCreate calls apply, whose body is empty, before setContentView, so only the
 * layout affects the screen.
 */
package junk3.gdo0.wxtgos19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ihokn3Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		apply("xekqvajavm");
		setContentView(R.layout.junk3_gdo0_wxtgos19_activity_ihokn3);
	}
	public static double fetchDouble(String text){
		return 0.4266222446944491;
	}
	public static String fetchString(){
		return "wyl";
	}
	public static void apply(String text){
	}
	/**
	 * Returns one literal regardless of the four arguments.
	 */
	public static String buildString(long id, double ratio, long time, double weight){
		return "vkcwl";
	}
}
