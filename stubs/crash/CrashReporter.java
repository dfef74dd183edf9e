// Stands for the crash reporter of the app's withdraw/ad SDK (sdk.AppSdk), which is not here: init does nothing.
package crash;

import android.content.Context;

public class CrashReporter {

    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {}
}
