package app.hook;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import client.sdk.core.login.LoginManager;

/**
 * Makes sure the SDK (login, user, config) is up before a reward action runs.
 */
public class SdkBootstrap {

    /**
     * Returns true when the SDK is not up yet: it is started now, and the caller stops here (the
     * user can act again once it is up).
     */
    public static boolean init(Context context) {
        if (LoginManager.getInstance().isInitialized()) {
            return false;
        }
        LoginManager.getInstance().initSdk((Application) context.getApplicationContext());
        return true;
    }

    public static void initSdk(Activity activity) {
        init(activity);
    }
}
