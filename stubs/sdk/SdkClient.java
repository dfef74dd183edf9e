// Stand-in for the separate withdraw/ad SDK's client (not here): init keeps the context and the app key.
package sdk;

import android.content.Context;

public class SdkClient {

    private static final SdkClient INSTANCE = new SdkClient();
    private Context context;
    private String appKey;

    public static SdkClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
    }
}
