package bootstrap;

import android.content.Context;

/**
 * Start-up step run by InitProvider before the Application: keeps the application Context for
 * code that runs before any Activity.
 */
public class LoaderCallback {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return appContext;
    }
}
