/*
 * Activity that calls receiptNumber with a fixed id, discards the int and inflates its layout.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Bknxyrjsu5Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        receiptNumber(6090524771177203862L);
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_bknxyrjsu5);
    }

    public static void printReceipt(long id) {
    }

    /**
     * Returns true for any code, null included.
     */
    public static boolean validReceipt(String code) {
        return true;
    }

    public static int receiptNumber(long id) {
        return -1446033632;
    }
}
