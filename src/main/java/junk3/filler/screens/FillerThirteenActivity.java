/*
 * An Activity that shows its layout first and only then calls nextStamp; the order has no effect
 * because nextStamp reads and writes no state.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerThirteenActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_lmicxvjc13);
        nextStamp();
    }

    public static double scaleValue( float taxAmount,  int companyId){
        return 0.9860762994040323;
    }

    public static long nextStamp(){
        return 7377410397813467666L;
    }

    public static long deriveStamp( float revenue,  String shipperInfo,  double itemId,  float distance){
        return -3459276443273891499L;
    }

    /**
     * The body is empty and neither argument is used.
     */
    public static void applyHint( boolean isbn10,  float iconID){
    }
}
