/*
 * An Activity that calls nextStamp and then shows its layout; each of the five static helpers
 * returns its own constant, so repeated calls never change the result.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerSixActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextStamp();

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_pgsixgm6);
    }

    public static long deriveSeed( double balanceAmount,  double itemId,  double userName){
        return -4536137184530752269L;
    }

    public static long tickCount( double propertyID,  boolean criteria){
        return 5779036179143846554L;
    }

    public static int mixCode( long apiKey,  boolean accessToken,  long criteria){
        return -1219604628;
    }

    public static int pickIndex(){
        return -449699658;
    }

    /**
     * Successive calls return the same long, because no counter is advanced.
     */
    public static long nextStamp(){
        return -6458645690367173550L;
    }
}
