package update;

import android.app.Activity;

import app.charge.ChargeHelper;
import loader.LoaderCallback;

/**
 * The update check of the main screen and of the settings' version entry, run by the app's
 * LoaderCallback (ChargeHelper.checkUpdate).
 */
public class VersionChecker {

    private static final VersionChecker INSTANCE = new VersionChecker();

    private final LoaderCallback loader = new ChargeHelper();

    public static VersionChecker getInstance() {
        return INSTANCE;
    }

    /** manual: asked for by the user, who then also hears that the version is current. */
    public void checkVersion(Activity activity, boolean manual) {
        loader.checkUpdate(activity, manual);
    }
}
