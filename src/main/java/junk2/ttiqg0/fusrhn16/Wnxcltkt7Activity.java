/*
 * Shows one layout, then calls computeLong and discards its constant result, which leaves the
 * screen unchanged.
 */
package junk2.ttiqg0.fusrhn16;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Wnxcltkt7Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk2_ttiqg0_fusrhn16_activity_wnxcltkt7);
		computeLong(420130100, 0.5131251079552609, 0.069695294f, 8130079122358158768l);
	}
	/**
	 * Returns one constant; the arguments are not read.
	 */
	public static long computeLong(int count, double ratio, float scale, long id){
		return 5828607293109355913l;
	}
}
