// Stands for the error reporter that device/identifier hands its failures to (not here): errors go to the log.
package report;

import android.util.Log;

public class BlacklistManager {

    private static final BlacklistManager INSTANCE = new BlacklistManager();

    public static BlacklistManager getInstance() {
        return INSTANCE;
    }

    public void reportError(Throwable error) {
        Log.w("BlacklistManager", error);
    }
}
