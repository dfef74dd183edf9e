/*
 * An Activity that sets its layout and then calls readLabel; the static helpers keep no state and
 * return constants.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerTwentyFiveActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_aatgamaky25);
        readLabel(-2042484978549956328L, 401910299);
    }

    /**
     * Always false; no flag source is consulted.
     */
    public static boolean isFeatureEnabled() {
        return false;
    }

    public static double measureScore( String userScores){
        return 0.3797002173257561;
    }

    public static String readLabel( long prices,  int ISBN13){
        return "jornuo";
    }
}
