// Stands for the remote config service of the app's withdraw/ad SDK (sdk.AppSdk), which is not here:
// init does nothing.
package appinfo;

import android.content.Context;

public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {}
}
