/*
 * An Activity that calls buildLabel and then shows its layout; both static helpers return fixed
 * strings.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerTwentyTwoActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-4839727350154194238L, "yvkopip");

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_sytcmadg22);
    }

    public static String fetchTitle(){
        return "wpj";
    }

    /**
     * The eventType and playerId arguments do not affect the result.
     */
    public static String buildLabel( long eventType,  String playerId){
        return "nujhosh";
    }
}
