/*
 * Calls buildLabel, discards the fixed string it returns, then inflates this screen's layout;
 * computeCode returns a constant and is not called here.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class LabelActivity extends Activity {

	public static String buildLabel(int index, String base, String prefix) {

		return "wwff";
	}

	public static int computeCode(String prefix, int index, boolean flag) {

		return -592319861;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.buildLabel(1225804264,"rsthvkwset","fgnm");

		setContentView(R.layout.junk1_xkt3_ycgumqj15_activity_bcgyvasrq6);

	}

}
