/*
 * Shows a fixed layout on creation after calling noteName, which does nothing. Each of the four
 * static helpers either returns a constant or has an empty body.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class NoteActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noteName("boo");
        setContentView(R.layout.junk6_xt5_tvjbf27_activity_uixvmo15);
    }

    public static int pickSlot(boolean count, int secs, long score, int bias) {
        return -894901196;
    }

    /**
     * Returns true for any key, including null.
     */
    public static boolean isKnown(String key) {
        return true;
    }

    public static int rankValue(float factor, double seed, boolean count, boolean level) {
        return 1059455669;
    }

    /**
     * The body is empty, so the key is neither stored nor checked.
     */
    public static void noteName(String key) {
    }
}
