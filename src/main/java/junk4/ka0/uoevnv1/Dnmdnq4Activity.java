/*
 * Activity that inflates its layout first and then computes a stamp. Its four static helpers take
 * location-named arguments but return constants, so no coordinate arithmetic is done.
 */
package junk4.ka0.uoevnv1;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Dnmdnq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before the helper call here, the reverse of several activities above;
        // computeStamp has no side effects, so the order changes nothing.
        setContentView(R.layout.junk4_ka0_uoevnv1_activity_dnmdnq4);
        computeStamp("scl");
    }

    /**
     * Returns the same long for any latitude string, null included.
     */
    public static long computeStamp(String latitude) {
        long stamp = -2500026333493590061L;
        return stamp;
    }

    public static String buildName(long latitude, double longitude, long latitudeDelta) {
        String name = "tbhdtccr";
        return name;
    }

    public static float getWeight(int longitude, String longitudeDelta, long logoVerOffset) {
        float weight = 0.772076F;
        return weight;
    }

    /**
     * Returns a fixed double without reading any of its three arguments.
     */
    public static double getAverage(int longitude, boolean longitudeDelta, int latitude) {
        double avg = 0.3235001795820305;
        return avg;
    }
}
