/*
 * Calls buildTag with fixed arguments and then sets the layout. buildTag and isMatch return
 * constants, and adjustRange has an empty body.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Qkaxafs7Activity extends Activity {

	public static String buildTag(double amount, String text, long value) {
		return "mrevmabqvf";
	}

	/**
	 * Returns true for any combination of arguments.
	 */
	public static boolean isMatch(int first, float factor, int second, long value) {
		return true;
	}

	public static void adjustRange(boolean flag, float factor) {
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		buildTag( 0.8381488495854197, "fvnj", 5006980686632108845L);
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_qkaxafs7);
	}

}
