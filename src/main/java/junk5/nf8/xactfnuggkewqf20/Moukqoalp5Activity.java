/*
 * Sets its layout, then calls delay, which ignores its four arguments and returns a fixed long
 * that onCreate discards.
 */
package junk5.nf8.xactfnuggkewqf20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Moukqoalp5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_nf8_xactfnuggkewqf20_activity_moukqoalp5);
		// Placed after setContentView, though the order has no effect here.
		delay(
		-2020796976, "farb", -730552753512269332l,
		false);

	}
    
    public static long delay(int depth, String seed, long bias, boolean ttl) {

        return -3666462587279604957l;
    }
}
