package config;

import org.json.JSONObject;

import app.ad2.HttpClient;
import app.ad2.Services;
import app.home.ApiUrls;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * The withdraw options of the user (v2/Withdraw/WithdrawList); a failed request answers nothing.
 */
public class WithdrawConfigManager {

    private static final WithdrawConfigManager INSTANCE = new WithdrawConfigManager();

    public static WithdrawConfigManager getInstance() {
        return INSTANCE;
    }

    public void loadWithdrawConfig(QfqConfigInterfaceLoader.IConfigResponseListener listener) {
        Services.getHttpClient().sendRequest(ApiUrls.getHomeUrl(), "v2/Withdraw/WithdrawList", null,
                new HttpClient.ResponseCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        listener.onResponse(response);
                    }

                    @Override
                    public void onErrorResponse(String errorMsg) {
                    }
                });
    }
}
