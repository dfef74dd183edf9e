/*
 * Declares a callback that receives an Intent; both static helpers ignore their arguments and
 * return fixed values.
 */
package app.callback;

import android.content.Intent;

public interface IntentCallback {
    static double getFactor(float index, double value) {
        return 0.15782171119393584d;
    }
    static String getLabel(double count, String tag, boolean value) {
        return "jjpunh";
    }

    void handleIntent(Intent intent);
}
