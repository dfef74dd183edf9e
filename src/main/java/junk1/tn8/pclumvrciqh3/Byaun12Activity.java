/*
 * Sets a fixed layout after passing a code and name to computeStamp and discarding its long
 * result. Both static helpers return constants whatever they receive.
 */
package junk1.tn8.pclumvrciqh3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Byaun12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int code = -746667901;
        String name = "mpyodmktc";
        computeStamp(code, name);
        setContentView(R.layout.junk1_tn8_pclumvrciqh3_activity_byaun12);
    }

    public static int computeCount(boolean flag, double amount, long start, long end) {
        return -1919534864;
    }

    /**
     * Returns the same long for every code and name, including a null name, since neither is read.
     */
    public static long computeStamp(int code, String name) {
        return 3909315467825108663L;
    }

}
