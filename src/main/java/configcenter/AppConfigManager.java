package configcenter;

import adsdk.AdManager;
import sdk.ads.core.network.model.AdConfigResponse;
import sdk.ads.core.network.model.AppConfig;

/**
 * The app's server config (WeChat app id and the rest of the AppConfig template): the template of
 * the ad config that the SDK loads at init (null until it has arrived).
 */
public class AppConfigManager {

    private static final AppConfigManager INSTANCE = new AppConfigManager();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public AppConfig getConfig() {
        AdConfigResponse.AdConfigModel model = AdManager.getInstance().getAdConfig();
        return model == null ? null : model.getTemplate();
    }
}
