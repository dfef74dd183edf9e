/*
 * Activity that only inflates its layout on creation. Its four static helpers return a fixed
 * radius, pending flag, availability flag and angle, and none of them reads its arguments.
 */
package junk4.ka0.uoevnv1;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Txeuse7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ka0_uoevnv1_activity_txeuse7);
    }

    /**
     * Returns the same radius for every scale and level.
     */
    public static float getRadius(double scale, int level) {
        return 0.4874745F;
    }

    /**
     * Returns false for any package name, null included.
     */
    public static boolean isPending(String packageName) {
        boolean pending = false;
        return pending;
    }

    /**
     * Returns true regardless of dpi, volume or densityDpi.
     */
    public static boolean isAvailable(int dpi, double volume, int densityDpi) {
        boolean available = true;
        return available;
    }

    public static double getAngle(double translationX) {
        double angle = 0.6904423289401497;
        return angle;
    }
}
