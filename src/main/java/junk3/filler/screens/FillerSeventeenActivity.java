/*
 * An Activity whose onCreate calls weightFor and then sets its layout; the four static helpers
 * each return a constant that their boolean and numeric parameters do not affect.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerSeventeenActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(false, 0.9843427F);

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_drvsvsth17);
    }

    /**
     * Same result for true or false and for any windSpeed.
     */
    public static float weightFor( boolean authorName,  float windSpeed){
        return 0.8265116F;
    }

    public static long tickCount( boolean layerId,  double latitude){
        return -1264576044525111137L;
    }

    public static double scoreFor( boolean itemId,  int refillFrequency){
        return 0.5923035482562092;
    }

    public static float sampleLevel( boolean landArea,  long level){
        return 0.18522131F;
    }
}
