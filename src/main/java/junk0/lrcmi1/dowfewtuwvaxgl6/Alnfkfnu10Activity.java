/*
 * An Android Activity that inflates one layout when created. Its static helpers are never called
 * here, read none of their arguments, and each returns a fixed literal or does nothing.
 */
package junk0.lrcmi1.dowfewtuwvaxgl6;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Alnfkfnu10Activity extends Activity {

    public static void configureRange(int start, int end, double ratio) {
    }
    public static long fetchLongSeed() {
        return -1918294851259621608L;
    }
    /**
     * Returns the same int for every label, null included, because the parameter is never read.
     */
    public static int hashLabel(String label) {
        return -980632284;
    }
    public static double scaleByCount(double value, int count) {
        return 0.18320678341200192;
    }
    public static int countDefault() {
        return -1523781213;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_lrcmi1_dowfewtuwvaxgl6_activity_alnfkfnu10);
    }
}
