/*
 * An Activity that calls the empty warmUp method and then shows its layout; the other two helpers
 * return fixed values.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerSevenActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_snitejxam7);
    }

    public static boolean isExpired( double companyId,  long deviceId,  boolean fileHash,  double priceTag){
        return false;
    }

    public static float sampleLevel( double cardId,  String connectionId,  String email,  boolean itemId){
        return 0.83613867F;
    }

    /**
     * The body is empty, so calling it before setContentView prepares nothing.
     */
    public static void warmUp(){
    }
}
