/*
 * An Activity whose onCreate calls estimateWeight and then inflates its layout; the other helpers
 * return constants or, for applyOffset, do nothing.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerTwentyOneActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateWeight(true, 0.84184337F);

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_thexqn21);
    }

    public static double estimateWeight( boolean price,  float brandId){
        return 0.03526091307217005;
    }

    public static float fetchRatio(){
        return 0.5144153F;
    }

    /**
     * The input index is not read, so any productId yields this negative int.
     */
    public static int adjustIndex( int productId){
        return -798184637;
    }

    public static void applyOffset( int quantity){
    }
}
