/*
 * Inflates one layout after calling factor on a double literal; each of the four static helpers
 * returns a literal and ignores its inputs.
 */
package junk5.nf8.xactfnuggkewqf20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Psexq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		factor(
		0.8772316834764642d);

		setContentView(R.layout.junk5_nf8_xactfnuggkewqf20_activity_psexq2);

	}
    
    /**
     * Returns the same double for every value, NaN included.
     */
    public static double factor(double value) {

        return 0.10831279589212428;
    }
    
    public static long interval(float start, float end, double scale, int count) {

        return -3370573085737348902l;
    }
    
    public static long window(long value) {

        return 4908139238896233614l;
    }
    
    /**
     * alpha and visible are not read.
     */
    public static float opacity(float alpha, boolean visible) {

        return 0.48585498f;
    }
}
