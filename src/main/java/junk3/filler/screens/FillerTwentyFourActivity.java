/*
 * An Activity that sets its layout and then calls sampleLevel; its three static helpers each
 * return a literal without reading their parameters.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerTwentyFourActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_vkqlhfsg24);
        sampleLevel(false, 0.9426821601258153, 114896231);
    }

    public static float sampleLevel( boolean cardId,  double volumeLevel,  int userName){
        return 0.25062823F;
    }

    /**
     * Null or empty strings give the same long as any other input.
     */
    public static long deriveSeed( String userName,  String description){
        return -2727788021203440516L;
    }

    public static String formatCode( double brandId){
        return "dxtmc";
    }
}
