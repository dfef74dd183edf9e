/*
 * An Activity that calls computeTotal and then shows its layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerNineteenActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(0.09145814F, 0.9414251470051916);

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_bepbcdmg19);
    }

    /**
     * No arithmetic happens and the result is a fixed negative long, so profit and duration cannot
     * overflow it.
     */
    public static long computeTotal( float profit,  double duration){
        return -7408587105323455251L;
    }
}
