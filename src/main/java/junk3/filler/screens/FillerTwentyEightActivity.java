/*
 * An Activity that calls pickIndex with false and then sets its layout; two helpers return fixed
 * longs, pickIndex returns a fixed int, and two have empty bodies.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerTwentyEightActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(false);

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_ivlyneng28);
    }

    public static long deriveId( float refillFrequency){
        return 1368310546981890592L;
    }

    public static long nextToken(){
        return -1994748951548202418L;
    }

    public static int pickIndex( boolean deviceId){
        return 1734254229;
    }

    /**
     * Nothing is logged, and a null counter is accepted.
     */
    public static void logMessage( String counter){
    }

    public static void flushBuffer( long belongsId,  int companyId){
    }
}
