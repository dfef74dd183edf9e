/*
 * An Activity that calls applyHint and then shows its layout; applyHint has an empty body and the
 * other two helpers return fixed literals.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerFourActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyHint(false, false, "jvlv", 0.5165895F);

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_otfqetd4);
    }

    public static double scoreFor( int deviceId){
        return 0.6547271128959611;
    }

    public static long tickCount( long trackingId,  String propertyID){
        return 5104245813473489681L;
    }

    /**
     * Its arguments are not used and it returns nothing, so the call in onCreate changes no state.
     */
    public static void applyHint( boolean tollAmount,  boolean connectionId,  String issueDate,  float stockQuantity){
    }
}
