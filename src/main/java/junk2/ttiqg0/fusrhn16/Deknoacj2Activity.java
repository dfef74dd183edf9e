/*
 * Shows one layout; after setContentView, onCreate calls fetchString, whose fixed return value is
 * discarded.
 */
package junk2.ttiqg0.fusrhn16;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Deknoacj2Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk2_ttiqg0_fusrhn16_activity_deknoacj2);
		fetchString();
	}
	/**
	 * Returns one literal on every call.
	 */
	public static String fetchString(){
		return "jigmgrvxyb";
	}
}
