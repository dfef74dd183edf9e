package config;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * The app's function switches: the app JSON config (app.config2.AppConfigManager).
 */
public class FunctionConfigManager {

    private static final FunctionConfigManager INSTANCE = new FunctionConfigManager();

    public static FunctionConfigManager getInstance() {
        return INSTANCE;
    }

    public void loadFunctionConfig(QfqConfigInterfaceLoader.IConfigResponseListener listener) {
        app.config2.AppConfigManager.getInstance().fetchConfig(listener::onResponse);
    }
}
