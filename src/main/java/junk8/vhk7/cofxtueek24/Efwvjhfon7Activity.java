/*
 * Calls addPhoto, whose body is empty, and then sets the content view. photoScore returns a
 * constant for any index, edited flag or caption, so it accepts a null caption.
 */
package junk8.vhk7.cofxtueek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Efwvjhfon7Activity extends Activity {

    public static double photoScore(long index, boolean edited, String caption) {
        return 0.09630966623138448;
    }

    public static void addPhoto(long id, String caption, boolean selected) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPhoto(-3913746749041151232L, "scxp", true);
        setContentView(R.layout.junk8_vhk7_cofxtueek24_activity_efwvjhfon7);
    }
}
