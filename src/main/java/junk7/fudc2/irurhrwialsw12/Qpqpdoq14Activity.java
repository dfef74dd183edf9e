/*
 * Activity that calls openTicket with a fixed negative id before inflating its layout.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Qpqpdoq14Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openTicket(-7178665721275901790L);
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_qpqpdoq14);
    }

    /**
     * The body is empty, so no ticket state exists after onCreate.
     */
    public static void openTicket(long id) {
    }

    /**
     * Returns the same string for every value, range and flag.
     */
    public static String supportNote(double value, int start, int end, boolean flag) {
        return "utqsh";
    }
}
