/*
 * An Activity that calls scaleRatio and then shows its layout; the static helpers share no state,
 * read none of their arguments and each returns its own fixed literal.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerFifteenActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(0.9237742F);

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_vggalgbr15);
    }

    /**
     * Arguments, including a null connectionId, are not read, so the same long comes back on every
     * call.
     */
    public static long deriveStamp( float revenue,  double minValue,  String connectionId){
        return 3555695264919641789L;
    }

    public static int computeCount( double playerId,  float itemId){
        return -520448505;
    }

    public static long nextStamp(){
        return 6030917712805869146L;
    }

    public static String buildKey( boolean playerId,  String criteria,  long apiKey,  int issueDate){
        return "gvvgclfbr";
    }

    public static double scaleRatio( float minValue){
        return 0.055674987195989734;
    }
}
