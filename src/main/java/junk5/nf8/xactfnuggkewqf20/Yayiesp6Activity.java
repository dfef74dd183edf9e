/*
 * Calls channel with a flag, an id and a name, drops the string it returns, and then sets the
 * activity's layout.
 */
package junk5.nf8.xactfnuggkewqf20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Yayiesp6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		long id = -8855658374332794224l;
		String name = "fntvh";
		channel(
		false,  id,  name);

		setContentView(R.layout.junk5_nf8_xactfnuggkewqf20_activity_yayiesp6);

	}
    
    public static String channel(boolean enabled, long id, String name) {

        return "liuierjrup";
    }
    
    public static boolean isAllowed(long start, long end, boolean strict, long limit) {

        // Returns false for every range and limit, so strict makes no difference.
        return false;
    }
}
