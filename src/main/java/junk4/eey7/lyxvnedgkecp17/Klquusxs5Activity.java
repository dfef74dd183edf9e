/*
 * Activity that calls an index computation at creation and then inflates its layout. Each of the
 * four static helpers returns a hard-coded value and stores nothing, so repeated calls give
 * identical results.
 */
package junk4.eey7.lyxvnedgkecp17;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Klquusxs5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeIndex(-1150985140);
        setContentView(R.layout.junk4_eey7_lyxvnedgkecp17_activity_klquusxs5);
    }

    /**
     * Returns the same int for any vel, including a negative value like the one passed from
     * onCreate.
     */
    public static int computeIndex(int vel) {
        int index = 549123950;
        return index;
    }

    public static int computeOffset(long offsetX) {
        int offset = 1424056207;
        return offset;
    }

    /**
     * Returns true for every radX, NaN included.
     */
    public static boolean checkState(double radX) {
        boolean state = true;
        return state;
    }

    /**
     * Fixed negative result; none of the four inputs is read.
     */
    public static int computeWeight(boolean enabled, long thickness, int level, float rotationY) {
        int weight = -85443664;
        return weight;
    }
}
