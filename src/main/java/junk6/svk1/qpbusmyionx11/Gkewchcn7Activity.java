/*
 * onCreate calls logEvent, whose body is empty, then sets the layout. readOffset, formatMessage
 * and generateSeed each return a fixed value, so generateSeed yields the same long on every call.
 */
package junk6.svk1.qpbusmyionx11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Gkewchcn7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("aofyvhcwgu", -1494806732);
        setContentView(R.layout.junk6_svk1_qpbusmyionx11_activity_gkewchcn7);
    }

    public static long readOffset(boolean flag, int number) {
        return 1113469379013783666L;
    }

    public static String formatMessage(float first, int number, float second, boolean flag) {
        return "wcnme";
    }

    public static void logEvent(String text, int number) {
    }

    public static long generateSeed() {
        return -5949575237473396140L;
    }
}
