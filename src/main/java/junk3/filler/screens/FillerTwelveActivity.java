/*
 * An Activity whose onCreate calls isActive before setting its layout; the static helpers share no
 * fields and each returns one constant value.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerTwelveActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_jspsm12);
    }

    public static long deriveSeed( double windSpeed){
        return -4396577174936634520L;
    }

    public static int sumSamples( float minProfit,  double deliveryAddress,  double ISBN13,  float revenue){
        return 1120727384;
    }

    /**
     * Same negative count for all inputs.
     */
    public static int countHits( boolean deviceId,  float sensorDataStream,  float recommendedPrice,  float windSpeed){
        return -1699705434;
    }

    /**
     * Always true, and onCreate does not branch on it.
     */
    public static boolean isActive() {
        return true;
    }
}
