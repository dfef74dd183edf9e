/*
 * Activity that calls bannerTimeout before inflating its layout; the banner helpers return
 * constants or do nothing, and showBanner has an empty body.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Hwijewcfv16Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bannerTimeout();
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_hwijewcfv16);
    }

    public static String bannerText(String title, String subtitle, boolean flag, float ratio) {
        return "jjtkxuu";
    }

    /**
     * Returns the same string whether dark is true or false.
     */
    public static String bannerTheme(boolean dark) {
        return "xfbu";
    }

    /**
     * Takes no input and returns the negative constant -1621486366109158277 on every call.
     */
    public static long bannerTimeout() {
        return -1621486366109158277L;
    }

    public static void showBanner(String title, double duration, String text, String link) {
    }

    public static int bannerSlot(float ratio, double weight) {
        return -1371963032;
    }
}
