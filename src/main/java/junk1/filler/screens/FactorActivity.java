/*
 * Sets a fixed layout in onCreate, then calls getFactor and drops its result; each static helper
 * returns a constant or does nothing, sharing no state.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FactorActivity extends Activity {

	public static void recordSample(double rangeEnd, int overlaps, float thresold) {
		return;
	}

	public static float getFactor(boolean rangeStart, float multiplier) {

		return 0.6688727F;
	}

	public static long getOffset() {

		return -764820873088829589L;
	}

	public static float getBias(java.lang.String data, boolean priority, double thresold, float multiplier) {

		return 0.28116608F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_xkt3_ycgumqj15_activity_mxujpb3);
		// Runs after setContentView, but since getFactor ignores its arguments and returns a
		// constant, moving it before the layout would change nothing.
		this.getFactor(false,0.027958214F);

	}

}
