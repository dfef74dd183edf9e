/*
 * Calls isAllowed with a fixed code and two strings, ignores the answer, then sets the layout.
 */
package junk1.tn8.pclumvrciqh3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Nowxq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int code = -10652219;
        String first = "fclqtibvp";
        String second = "kgbdbx";
        isAllowed(code, first, second);
        setContentView(R.layout.junk1_tn8_pclumvrciqh3_activity_nowxq5);
    }

    /**
     * Returns false for every combination of inputs, so a caller testing it always sees false.
     */
    public static boolean isAllowed(int code, String first, String second) {
        return false;
    }

}
