/*
 * An Activity whose onCreate calls fetchTag before inflating its layout; all four static helpers
 * ignore their parameters and return fixed literals, so they share no state and can be called in
 * any order.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerOneActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchTag();

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_lmaxvkoi1);
    }

    public static float mapScale( int sensorId,  int sensorDataStream,  String glassType,  int postalCode){
        return 0.26864016F;
    }

    public static String buildKey( long tollAmount,  int issueDate,  String privateKey,  boolean deviceId){
        return "ooawfseum";
    }

    /**
     * No bits are combined: any input gives this int.
     */
    public static int mixBits( long connectionId,  long latitude,  int shipperID,  long releaseDate){
        return 318815206;
    }

    public static String fetchTag(){
        return "obf";
    }
}
