/*
 * Callback with a single abstract method, onResult, which receives a BindInfo, so a lambda can
 * implement it; the static helpers keep no state and ignore their arguments.
 */
package app.reward;

import app.task.data.model.BindInfo;

public interface ResultListener {
    void onResult(BindInfo info);

    static void notifyProgress(long elapsed, double ratio) {
        return;
    }

    static String getCallbackTag() {
        return "vjjssv";
    }

    static void clearCache(long stamp, boolean force, boolean deep) {
        return;
    }

    static String describeRange(double min, float lower, float upper, double max) {
        return "tan";
    }
}
