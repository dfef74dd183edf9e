/*
 * Calls computeHash before setting the layout. computeHash and buildKey return constants and read
 * none of their arguments, so the same output comes back for any input.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Jtewqn20Activity extends Activity {

	public static String buildKey(String prefix, int count, long value, String suffix) {
		return "sbovcgdbqr";
	}

	public static long computeHash(int first, int second, String text, boolean flag) {
		return 4978922150982344367L;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeHash( -485085850, -386053352, "ywpil", true );
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_jtewqn20);
	}

}
