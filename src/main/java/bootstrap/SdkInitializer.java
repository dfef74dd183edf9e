package bootstrap;

import android.app.Application;

import provider.SdkInfoProvider;

/**
 * The SDK's start (sdk.AppSdk.init): keeps the application, what the app tells of itself and its app key.
 */
public class SdkInitializer {

    private static final SdkInitializer INSTANCE = new SdkInitializer();
    private Application application;
    private SdkInfoProvider infoProvider;
    private String appKey;

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Application application, SdkInfoProvider infoProvider) {
        this.application = application;
        this.infoProvider = infoProvider;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
