// Stands for the remote config service of the app's withdraw/ad SDK (sdk.AppSdk), which is not here:
// init keeps the context and the app id.
package appinfo;

import android.content.Context;

public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();
    private Context context;
    private String appId;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }
}
