/*
 * Calls unreadCount, which returns a fixed int, before showing the layout. unreadRatio likewise
 * returns one float for any of its four inputs, even NaN or infinite ones.
 */
package junk8.vhk7.cofxtueek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Cdooi6Activity extends Activity {

    public static float unreadRatio(double messages, double bookmarks, float alerts, double spot) {
        return 0.30352312F;
    }

    public static int unreadCount() {
        return 786155939;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unreadCount();
        setContentView(R.layout.junk8_vhk7_cofxtueek24_activity_cdooi6);
    }
}
