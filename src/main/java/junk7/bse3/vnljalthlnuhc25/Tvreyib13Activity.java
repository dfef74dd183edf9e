/*
 * Activity that calls noteTitle before inflating its layout; saveNote stores nothing and isPinned
 * always returns false.
 */
package junk7.bse3.vnljalthlnuhc25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Tvreyib13Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noteTitle("grkwd");
        setContentView(R.layout.junk7_bse3_vnljalthlnuhc25_activity_tvreyib13);
    }

    public static void saveNote(String text, boolean pinned, long time) {
    }

    public static boolean isPinned(double first, float ratio, double second) {
        return false;
    }

    /**
     * Returns 0.50384647 for any text, null included.
     */
    public static float noteTitle(String text) {
        return 0.50384647f;
    }
}
