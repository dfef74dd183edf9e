/*
 * Calls describeState, whose fixed string result is discarded because it ignores both arguments,
 * and then inflates this screen's layout.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class StateActivity extends Activity {

	public static java.lang.String describeState(float values, double thresold) {

		return "ote";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.describeState(0.79734F,0.009493629082764077);

		setContentView(R.layout.junk1_xkt3_ycgumqj15_activity_lfgqng4);

	}

}
