package ad.contract;

import android.app.Activity;

/**
 * Opens the screen that shows the ad of a code.
 */
public interface LaunchContract {

    void launchVideoActivity(Activity activity, String adCode, boolean isTransparent);

    void launchRewardActivity(Activity activity, String adCode);
}
