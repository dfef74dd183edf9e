/*
 * Activity that calls invoiceTotal and then inflates its layout.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Jlbrbs3Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        invoiceTotal(0.1717142422745308d, 0.6586773f);
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_jlbrbs3);
    }

    /**
     * Returns -1585926073 for any amount and rate, so the result is negative and does not depend
     * on amount.
     */
    public static int invoiceTotal(double amount, float rate) {
        return -1585926073;
    }

    /**
     * Returns false for every rate, count and amount.
     */
    public static boolean isInvoicePaid(float rate, int count, double amount) {
        return false;
    }
}
