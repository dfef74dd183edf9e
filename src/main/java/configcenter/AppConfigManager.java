package configcenter;

import sdk.ads.core.network.model.AppConfig;

/**
 * The app's server config (WeChat app id and the rest of the AppConfig template), once loaded.
 */
public class AppConfigManager {

    private static final AppConfigManager INSTANCE = new AppConfigManager();

    private AppConfig config;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public AppConfig getConfig() {
        return config;
    }

    public void setConfig(AppConfig config) {
        this.config = config;
    }
}
