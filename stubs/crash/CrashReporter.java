// Stands for the crash reporter of the app's withdraw/ad SDK (sdk.AppSdk), which is not here: init keeps the context.
package crash;

import android.content.Context;

public class CrashReporter {

    private static final CrashReporter INSTANCE = new CrashReporter();
    private Context context;

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }
}
