/*
 * Shows a single layout; onCreate calls fetchDouble, which ignores its arguments and returns a
 * constant, then discards the result before setContentView.
 */
package junk2.ttiqg0.fusrhn16;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Bftxga5Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		fetchDouble(1945722672, 0.45084493820933425);
		setContentView(R.layout.junk2_ttiqg0_fusrhn16_activity_bftxga5);
	}
	/**
	 * Returns the same float for any input, including null strings.
	 */
	public static float fetchFloat(String text, int count, double ratio, String label){
		return 0.6651573f;
	}
	public static long fetchLong(int count){
		return 8831497195404563351l;
	}
	public static double fetchDouble(int count, double ratio){
		return 0.6395279286591681;
	}
}
