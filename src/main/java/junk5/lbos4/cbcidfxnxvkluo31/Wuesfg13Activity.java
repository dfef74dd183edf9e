/*
 * Sets the layout on creation and then calls handleSelection, whose body is empty.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Wuesfg13Activity extends Activity {

	public static void handleSelection(String text) {
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_wuesfg13);
		handleSelection("vlifid");
	}

}
