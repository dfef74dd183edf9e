/*
 * An Activity that inflates its layout and then calls buildLabel; the two static helpers each
 * return a literal regardless of input.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerThreeActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_mkprbjhg3);
        buildLabel(8816097218623172480L, 0.5375067685523675, -1287911495, 7317640247699322844L);
    }

    /**
     * The label does not depend on any of the four arguments.
     */
    public static String buildLabel( long windSpeed,  double releaseDate,  int itemId,  long profitMargin){
        return "qjb";
    }

    public static long calcTimestamp( boolean responseTime,  String assetId,  long orderTotal,  float price){
        return -3127656109307278990L;
    }
}
