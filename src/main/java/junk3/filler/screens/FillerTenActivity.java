/*
 * An Activity that calls mixCode and then shows its layout; the five static helpers each return a
 * literal and read none of their parameters.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerTenActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixCode(0.4547514694258721, 1399823157834468551L);

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_gkolltt10);
    }

    public static int mixCode( double propertyID,  long userId){
        return -328872332;
    }

    public static long computeSeed( boolean fileHash,  boolean delayRate,  String latitude,  long refillFrequency){
        return 248006059934384420L;
    }

    /**
     * Always true; no readiness condition is checked.
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * Returns true for any itemId, null included, and for any numeric values.
     */
    public static boolean checkRange( String itemId,  double propertyID,  double iconID,  int userId){
        return true;
    }

    public static float scaleFactor( long costValue,  boolean submitPassword){
        return 0.5845344F;
    }
}
