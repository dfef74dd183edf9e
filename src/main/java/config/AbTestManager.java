package config;

import adsdk.AdManager;
import sdk.ads.core.network.model.AdConfigResponse;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * The A/B test groups this install is in, as the ad config names them (null until it has arrived).
 */
public class AbTestManager {

    public void loadAbTest(int type, QfqConfigInterfaceLoader.IConfigResponseListener listener) {
        AdConfigResponse.AdConfigModel config = AdManager.getInstance().getConfig();
        listener.onResponse(config == null ? null : config.getAb_test_groups());
    }
}
