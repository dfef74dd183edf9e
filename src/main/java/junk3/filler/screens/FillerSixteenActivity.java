/*
 * An Activity whose onCreate calls recordEntry, whose body is empty, and then inflates the layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerSixteenActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEntry(1377269487, "tymhdpc", 1341304625);

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_wlyrhm16);
    }

    /**
     * Returns the same String for any floats and any brandId, null included.
     */
    public static String buildLabel( float salesAmount,  String brandId,  float rating,  float priceTag){
        return "nysedre";
    }

    public static float blendLevel( String issueDate,  String email,  float minValue){
        return 0.6524528F;
    }

    /**
     * The body is empty, so no entry is stored anywhere.
     */
    public static void recordEntry( int recordedAt,  String itemId,  int mileage){
    }
}
