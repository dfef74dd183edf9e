package adsdk;

import org.json.JSONObject;

import platform.base.login.data.entity.AccountInfo;

/**
 * The account side of the ad SDK: login by WeChat openId, and the WeChat mini-program launcher.
 */
public interface AdListener {

    void setMiniProgramCallback(MiniProgramCallback callback);

    void login(String openId, JSONObject params, LoginCallback callback);

    interface MiniProgramCallback {
        void onLaunch(String userName, String path);
    }

    interface LoginCallback {
        void onSuccess(AccountInfo user, String response);

        void onError(String errorMsg);
    }
}
