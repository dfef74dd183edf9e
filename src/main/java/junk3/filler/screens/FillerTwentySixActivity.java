/*
 * An Activity that inflates its layout and then calls estimateDelay; of its five static helpers,
 * recordEntry has an empty body and the rest each return a fixed literal.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerTwentySixActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_jwkip26);
        estimateDelay(0.7355714F, 356813503, 0.7979423015818883);
    }

    public static void recordEntry( boolean deferredFunds,  int songId,  String issueDate,  String statusCode){}

    public static float fetchRatio(){
        return 0.07232362F;
    }

    public static String fetchTitle(){
        return "aucaxqiuwx";
    }

    /**
     * No delay is estimated from the inputs; this double is returned on every call.
     */
    public static double estimateDelay( float minProfit,  int shipperID,  double taskID){
        return 0.908781282230555;
    }

    public static double estimateWeight( boolean isbn10,  boolean brandId,  boolean personId){
        return 0.6163493539505158;
    }
}
