package app.hook;

import com.client.app.config.RemoteConfig;

import app.ads.AppUtils;
import client.sdk.core.login.LoginManager;

/**
 * The ad-related settings that the reward screens consult: the channel, the ad switch and the
 * remote config's rule for interaction ads after check-in.
 */
public class AdConfigManager {

    private static final AdConfigManager INSTANCE = new AdConfigManager();

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    public String getChannelId2() {
        return LoginManager.getInstance().getAppConfig().getAppChannel();
    }

    /** Whether the server has ads on. */
    public boolean canShowAd() {
        return AppUtils.isAdTurnOn();
    }

    /** Whether interaction ads stay away once the user has checked in. */
    public boolean shouldHideInteraction(RemoteConfig config) {
        return config.isHideInteractionAfterSigning() || config.isHideInteractionAfterSigningNew();
    }
}
