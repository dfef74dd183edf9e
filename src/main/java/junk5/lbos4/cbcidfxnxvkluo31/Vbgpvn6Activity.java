/*
 * Passes a fixed string to handleInput, which has an empty body, then sets the layout.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Vbgpvn6Activity extends Activity {

	public static void handleInput(String text) {
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		handleInput("kpfptbnpl");
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_vbgpvn6);
	}

}
