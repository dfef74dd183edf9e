/*
 * Activity that calls isAvailable before inflating its layout. isAvailable returns false for every
 * id, and computeSlot returns the same int for any max, even zero.
 */
package junk5.jvgo1.srdyvvnas5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Owxdhnad10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAvailable(-1925605299);
        setContentView(R.layout.junk5_jvgo1_srdyvvnas5_activity_owxdhnad10);
    }

    public static boolean isAvailable(int id) {
        return false;
    }

    public static int computeSlot(double max) {
        return 1340259874;
    }

}
