/*
 * Calls readTitle and discards the fixed string it returns, then sets the layout. checkAccess
 * returns false for every input.
 */
package junk1.tn8.pclumvrciqh3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Kfmqdxt14Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTitle();
        setContentView(R.layout.junk1_tn8_pclumvrciqh3_activity_kfmqdxt14);
    }

    /**
     * None of the four parameters is read, so no name, flag or pair of numbers changes the false
     * result.
     */
    public static boolean checkAccess(String name, boolean flag, int first, int second) {
        return false;
    }

    public static String readTitle() {
        return "filyrkc";
    }

}
