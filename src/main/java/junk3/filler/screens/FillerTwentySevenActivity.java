/*
 * An Activity that calls computeCount and then shows its layout; two helpers return fixed
 * literals, and two, handleFlags and handleText, have empty bodies.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerTwentySevenActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(0.7406985537697003, 0.17980027F);

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_arcgqugsj27);
    }

    /**
     * The result is the same for any profit and windSpeed, including NaN.
     */
    public static int computeCount( double profit,  float windSpeed){
        return 1294315879;
    }

    public static float fetchRatio(){
        return 0.60216033F;
    }

    public static void handleFlags( long ISBN, boolean itemId, boolean targetCount){}

    public static void handleText( String propertyID,  int latitude){
    }
}
