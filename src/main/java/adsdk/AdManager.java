package adsdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONObject;

import app.home.ApiUrls;
import app.lib.core.common.HttpRequest;
import platform.base.login.data.entity.AccountInfo;

/**
 * The ad SDK's entry: init with the app's InitConfig (the ad networks themselves start through the
 * app's ad layer), and the account login against the backend (v1/login), which creates the member
 * on its first login and gives it back on later ones.
 */
public class AdManager implements AdListener {

    private static final AdManager INSTANCE = new AdManager();

    private InitConfig config;
    private MiniProgramCallback miniProgramCallback;
    private AccountInfo account;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static void init(Application application, InitConfig config, InitCallback callback) {
        INSTANCE.config = config;
        startInit(callback);
    }

    public static void startInit(InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (INSTANCE.config == null || TextUtils.isEmpty(INSTANCE.config.getAppId())) {
                callback.onFailed("appId is empty");
            } else {
                callback.onSuccess();
            }
        });
    }

    @Override
    public void setMiniProgramCallback(MiniProgramCallback callback) {
        miniProgramCallback = callback;
    }

    @Override
    public void login(String openId, JSONObject params, LoginCallback callback) {
        HttpRequest.postWithUrl(ApiUrls.getHomeUrl(), "v1/login")
                .addParam("openId", openId == null ? "" : openId)
                .addParam("appId", config == null ? "" : config.getAppId())
                .addParam("channel", config == null ? "" : config.getChannel())
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    private JSONObject response;

                    @Override
                    public void onResponse(JSONObject response) {
                        this.response = response;
                        super.onResponse(response);
                    }

                    @Override
                    public void onModel(JSONObject model) {
                        super.onModel(model);
                        account = new AccountInfo(model == null ? null : model.optString("id"),
                                model == null ? null : model.optString("token"));
                        callback.onSuccess(account, String.valueOf(response));
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        callback.onError(msg);
                    }
                });
    }
}
