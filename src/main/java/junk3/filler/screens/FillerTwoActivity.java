/*
 * An Activity whose onCreate only runs the base setup and inflates its layout, making no helper
 * call; its three static helpers return literals or nothing.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerTwoActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_bldxg2);
    }

    public static long calcTimestamp( boolean authorId,  double userId,  long propertyID,  float counter){
        return -9148487506774240016L;
    }

    public static float fetchRatio(){
        return 0.6488704F;
    }

    public static void applyOffset( int stamp){
    }
}
