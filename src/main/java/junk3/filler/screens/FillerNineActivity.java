/*
 * An Activity whose onCreate runs the base setup, calls checkRange with three longs and an int,
 * then sets the layout; the five static helpers read no arguments and return fixed literals.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerNineActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(2758424368546794485L, 1793553091835016509L, -3372833388949424020L, 1471339090);

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_mxjmtd9);
    }

    /**
     * Always false, whatever the inputs.
     */
    public static boolean isExpired( long assetId,  int batchNumber,  boolean recommendedPrice,  float propertyID){
        return false;
    }

    /**
     * Always true, so no values are compared, and large long arguments cannot overflow anything
     * here.
     */
    public static boolean checkRange( long batchNumber,  long layerId,  long styleId,  int companyId){
        return true;
    }

    public static double convertSample( float deviceId){
        return 0.68351526236515;
    }

    public static double estimateDelay( float speed){
        return 0.6902869271944156;
    }

    public static float weightFor( float layerId,  double propertyID,  boolean warehouseId){
        return 0.50170976F;
    }
}
