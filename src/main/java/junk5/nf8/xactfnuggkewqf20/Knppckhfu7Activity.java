/*
 * Inflates its layout after calling gain with a name and a factor; all four static helpers return
 * a literal regardless of their parameters.
 */
package junk5.nf8.xactfnuggkewqf20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Knppckhfu7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// gain's result is discarded, so this call does not change what the layout shows.
		gain(
		"yikwwo", 0.65385264f);

		setContentView(R.layout.junk5_nf8_xactfnuggkewqf20_activity_knppckhfu7);

	}
    
    public static long seed(float value) {

        return -4317187438989764199l;
    }
    
    public static float gain(String name, float value) {

        return 0.70791864f;
    }
    
    public static float threshold(double value) {

        return 0.090221286f;
    }
    
    public static String tag(double value, String name) {

        return "niblajthjd";
    }
}
