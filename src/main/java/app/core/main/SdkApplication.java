package app.core.main;

import android.app.Application;
import android.content.Context;

/**
 * The framework's Application base: from its start, the running application is where framework
 * code that has no context of its own reaches it (under the names its callers use).
 */
public class SdkApplication extends Application {

    public static Application instance;
    public static Application INSTANCE;
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        INSTANCE = this;
        appContext = this;
    }
}
