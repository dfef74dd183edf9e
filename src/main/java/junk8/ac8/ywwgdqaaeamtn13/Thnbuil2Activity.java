/*
 * Calls queryText and then sets the content view. None of the four static helpers reads an input,
 * and each returns a constant, so rankScore gives the same double for any a, b and c, NaN
 * included.
 */
package junk8.ac8.ywwgdqaaeamtn13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Thnbuil2Activity extends Activity {

    public static double rankScore(float a, double b, float c) {
        return 0.20894486008568158;
    }

    public static boolean isFiltered() {
        return false;
    }

    public static int resultCount() {
        return 1990144982;
    }

    public static String queryText() {
        return "xxxesyfwdu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queryText();
        setContentView(R.layout.junk8_ac8_ywwgdqaaeamtn13_activity_thnbuil2);
    }
}
