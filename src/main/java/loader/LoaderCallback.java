package loader;

import android.app.Activity;

import ads.AdCallbacks;
import app.task.data.model.ResponseExt;

/**
 * What the framework hands to the app's charge helper: the charging-reward welcome, the charge
 * listeners by location, the update check and the coin sync.
 */
public interface LoaderCallback {

    void openChargeHome(Activity activity, String location);

    void bindChargeListener(AdCallbacks.Listener listener, String location);

    void checkUpdate(Activity activity, boolean manualCheck);

    void onCoinChanged(ResponseExt coinInfo);
}
