/*
 * Calls pageRatio, which returns the same double for every int, and then shows this activity's
 * layout in onCreate.
 */
package junk8.ac8.ywwgdqaaeamtn13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Voyqf3Activity extends Activity {

    public static double pageRatio(int value) {
        return 0.334135652928778;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageRatio(-318290611);
        setContentView(R.layout.junk8_ac8_ywwgdqaaeamtn13_activity_voyqf3);
    }
}
