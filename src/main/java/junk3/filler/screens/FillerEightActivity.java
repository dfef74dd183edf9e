/*
 * An Activity whose onCreate runs the base setup, calls computeCount once, then shows its layout;
 * each static helper ignores its arguments and returns a fixed literal.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerEightActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(0.2298193F, false, 6714239420792412480L, 0.25234812F);

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_xqofoarg8);
    }

    /**
     * The result does not depend on any argument, and onCreate does not store it.
     */
    public static int computeCount( float sensorDataStream,  boolean postalCode,  long IMEI,  float propertyID){
        return -322207995;
    }

    public static String formatLabel( String propertyID,  boolean productId,  double mileage,  int personId){
        return "imia";
    }
}
