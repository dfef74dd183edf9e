/*
 * An Activity that calls computeOffset and then shows its layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerTwentyThreeActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.04052154088477866, 0.9910767960162966, true);

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_jpyphlart23);
    }

    /**
     * Returns this negative int whatever values the two doubles and the flag have.
     */
    public static int computeOffset( double chargerType,  double userId,  boolean deviceId){
        return -200986882;
    }
}
