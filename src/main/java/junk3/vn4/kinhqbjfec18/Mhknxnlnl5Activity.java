/*
 * A screen whose onCreate passes a long and a float to measureRate before setting the layout. The
 * helpers are static and stateless.
 */
package junk3.vn4.kinhqbjfec18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Mhknxnlnl5Activity extends Activity {
	/**
	 * The body is empty, so no message is emitted for any flag or msg.
	 */
	public static void logMessage(boolean flag, String msg) {
	}
	/**
	 * Gives the same float whatever id and factor are.
	 */
	public static float measureRate(long id, float factor) {
		return 0.13352805f;
	}
	/**
	 * Returns a constant negative int for any index and key.
	 */
	public static int lookupIndex(int index, String key) {
		return -1144424739;
	}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
					long id = 221955659522195115L;
					float level = 0.92068684f;
					measureRate(id, level);
			setContentView(R.layout.junk3_vn4_kinhqbjfec18_activity_mhknxnlnl5);
		}
	}
