/*
 * Calls pageTitle before setting the content view. readProgress and pageTitle return constants, so
 * neither the page nor the current argument affects either result.
 */
package junk8.vhk7.cofxtueek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Rvlow13Activity extends Activity {

    public static double readProgress(long current) {
        return 0.379845063752543;
    }

    public static String pageTitle(float page) {
        return "pydlcdpt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageTitle(0.10964519F);
        setContentView(R.layout.junk8_vhk7_cofxtueek24_activity_rvlow13);
    }
}
