/*
 * An Activity that runs the base setup, shows its layout, then calls countMatches; no state is
 * kept between calls.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerEighteenActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_obtdvpemr18);
        countMatches("lvjlylox", "ememmvywct", 0.84431595F);
    }

    /**
     * Returns the same int for every input, including null strings.
     */
    public static int countMatches( String batchNumber,  String incidentId,  float width){
        return 143204222;
    }
}
