/*
 * An Activity that calls checkRange once before inflating its layout; its static helpers keep no
 * state and return fixed literals, or nothing in the case of resetState.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerFourteenActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange("owslkt", 0.7175328907280567, -1100164580505945758L, true);

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_nnmdl14);
    }

    /**
     * Gives false for every input, whatever values are passed.
     */
    public static boolean checkRange( String companyId,  double salesAmount,  long vendor,  boolean costValue){
        return false;
    }

    public static String formatCode( long fileHash,  boolean shopId){
        return "fkeiwhbdm";
    }

    public static void resetState(){
    }
}
