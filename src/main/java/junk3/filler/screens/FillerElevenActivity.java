/*
 * An Activity whose onCreate calls clampValue before showing its layout; the five static helpers
 * hold no state and each returns a fixed literal or, for resetState, nothing.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerElevenActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampValue(0.04607278F);

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_jkujotvs11);
    }

    public static String joinLabels( String companyId,  String batchNumber,  String ISBN10){
        return "khhcvu";
    }

    /**
     * The argument is not read, so any float, including NaN, gives the same result.
     */
    public static float clampValue( float minProfit){
        return 0.6810575F;
    }

    public static float interpolate( float userName,  float connectionId,  float minProfit){
        return 0.7623992F;
    }

    public static float blendLevel( int taskID,  String userId,  float propertyID){
        return 0.8156377F;
    }

    public static void resetState(){
    }
}
