/*
 * An Activity that calls pickCount and then shows its layout; the four static helpers read none of
 * their parameters and each returns a fixed literal.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class FillerTwentyActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickCount();

        setContentView(R.layout.junk3_vftb6_xydjaxrai10_activity_xrnxythih20);
    }

    /**
     * No choice is made: this int is returned on every call.
     */
    public static int pickCount(){
        return 134238039;
    }

    public static String fetchTag(){
        return "fidyx";
    }

    public static int countHits( double device,  String friendId,  double width){
        return 727330079;
    }

    public static long tickStamp( boolean companyId,  double tollAmount,  long profitMargin,  boolean cardId){
        return -6478287445638401630L;
    }
}
