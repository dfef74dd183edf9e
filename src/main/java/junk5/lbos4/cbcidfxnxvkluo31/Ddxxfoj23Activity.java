/*
 * Restores base state and sets the layout on creation; computeWeight returns one fixed double for
 * any count and factor.
 */
package junk5.lbos4.cbcidfxnxvkluo31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ddxxfoj23Activity extends Activity {

	public static double computeWeight(int count, float factor) {
		return 0.8346617550525413;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk5_lbos4_cbcidfxnxvkluo31_activity_ddxxfoj23);
	}

}
