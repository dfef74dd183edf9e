/*
 * An Activity whose onCreate calls selectIndex with false and then inflates its layout; each
 * static helper returns a literal without reading its inputs.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerFiveActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectIndex(false);

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_mgsibkc5);
    }

    /**
     * Gives this negative int for both true and false.
     */
    public static int selectIndex( boolean taskID){
        return -1412906908;
    }

    public static String formatCode( int recordedAt){
        return "kuvypss";
    }

    public static float sampleLevel( double minProfit,  long costValue,  boolean species){
        return 0.5961732F;
    }
}
