/*
 * Implements HttpClient by sending network calls through the ApiClient singleton and by reading or
 * updating user and ad config held by the AdManager singleton. For a pop window, openPopWindow
 * parses the JSON into AdInfo and stores its fromUrl plus an id derived from it. It then registers
 * an AdRepository listener under that id and starts PopWindowActivity. The first non-empty event
 * is forwarded with fromUrl, and then both fields are cleared. A second openPopWindow before any
 * event overwrites both fields.
 */
package app.ad2;

import android.app.Activity;
import android.content.Intent;

import app.ad.AdRepository;
import app.ads.AppUtils;
import app.ads.PrefsUtils;
import app.ads.UrlUtils;

import api.ApiClient;

import http.HttpRequests;

import adsdk.AdManager;

import sdk.ads.core.network.model.AdConfigResponse;
import com.app.sdk.ad.data.entity.AdInfo;
import com.sdk.core.ads.ui.PopWindowActivity;
import welriza.jfilg1.trylbuls5.submgab5.ykwgibv4.rwujeavyv6.NetworkException;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpClientImpl implements HttpClient {

    /**
     * Key for the AdRepository listener and suffix of the finish event name; null while no window
     * is tracked.
     */
    private String popWindowId;
    private String fromUrl;

    /**
     * Static pass-throughs to private members, called from the listener lambda in loadPopWindow.
     */
    public static void triggerResetState(HttpClientImpl httpClientImpl) {
        httpClientImpl.resetState();
    }

    public static String getFromUrl(HttpClientImpl httpClientImpl) {
        return httpClientImpl.fromUrl;
    }

    public static void triggerNotifyFinish(HttpClientImpl httpClientImpl) {
        httpClientImpl.notifyPopWindowFinish();
    }

    /**
     * 通知弹窗已完成
     */
    private void notifyPopWindowFinish() {
        // The event name is the fixed prefix followed by the id, so an id "abc" gives
        // "notification_popwindow_finishabc".
        AdRepository.getInstance().notifyEvent("notification_popwindow_finish" + popWindowId, "close");
    }

    /**
     * 回到初始化状态
     */
    private void resetState() {
        // The listener is removed before the id is nulled; clearing first would lose the key
        // needed to unregister it.
        if (popWindowId != null) {
            AdRepository.getInstance().removeListener(popWindowId);
        }
        popWindowId = null;
        fromUrl = null;
    }

    private void loadPopWindow(PopCallback callback) {
        // With no id, no listener is registered and the callback never fires.
        if (AppUtils.isNullOrEmpty(popWindowId)) {
            return;
        }
        //  listen for events of the pop window
        AdRepository.getInstance().addListener(popWindowId, s -> {
            // Null or empty events are ignored and leave the state in place, so a later event is
            // still delivered.
            if (!AppUtils.isNullOrEmpty(s)) {
                // Only events other than "close" and "inherit" post the finish event first.
                if (!s.equals("close")
                        && !s.equals("inherit"))
                {
                    //  notify window complete
                    triggerNotifyFinish(this);
                }
                // The callback runs before the reset, so getFromUrl still returns the stored URL.
                // The reset then removes this listener and clears both fields.
                callback.onEvent(s, getFromUrl(this));
                //  reset internal state
                triggerResetState(this);
            }
        });
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void setCloseable(boolean canClose) {

    }

    @Override
    public double getBonusCash2() {
        // Missing user info or ext yields 0 instead of throwing; the two setters below skip the
        // write in the same case.
        if (AdManager.getInstance().getUserInfo() != null
                && AdManager.getInstance().getUserInfo().getExt() != null)
        {
            return AdManager.getInstance().getUserInfo().getExt().getBonusCash();
        }
        return 0;
    }

    @Override
    public void setBonusCash2(double bonusCash2) {
        if (AdManager.getInstance().getUserInfo() != null
                && AdManager.getInstance().getUserInfo().getExt() != null)
        {
            AdManager.getInstance().getUserInfo().getExt().setBonusCash(bonusCash2);
        }
    }

    @Override
    public void postRequest(String baseUrl, String path, JSONObject parameters, ResponseCallback callback) {
        // Posts JSON; the error callback receives only the exception's message, which may be null.
        ApiClient
                .getInstance()
                .postJson(baseUrl, path, parameters, new HttpRequests.JsonResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        callback.onResponse(response);
                    }
                }, new HttpRequests.ErrorCallback() {
                    @Override
                    public void onError(NetworkException error) {
                        callback.onErrorResponse(error.getMessage());
                    }
                });
    }

    @Override
    public void setCoin2(int coin2) {
        if (AdManager.getInstance().getUserInfo() != null
                && AdManager.getInstance().getUserInfo().getExt() != null)
        {
            AdManager.getInstance().getUserInfo().getExt().setCoin(coin2);
        }
    }

    @Override
    public void openPopWindow(Activity activity, String data, PopCallback callback) {
        try {
            // Malformed data raises JSONException, which is caught below: the state is reset and
            // the message goes to onError. Other exceptions propagate.
            JSONObject json = new JSONObject(data);
            AdInfo adInfo = new AdInfo();
            adInfo.jsonToObject(json);
            // The check runs before the fields are assigned, so an earlier window's state survives
            // a rejected call.
            if (AppUtils.isNullOrEmpty(adInfo.fromUrl)) {
                callback.onError("from url 不能为空");
                return;
            }
            fromUrl = adInfo.fromUrl;
            // The listener is registered next, before the activity starts, so the window cannot
            // send an event before anyone listens.
            popWindowId = UrlUtils.md5(adInfo.fromUrl);
            //  监听弹窗事件
            loadPopWindow(callback);
            //  open pop window page
            Intent intent = new Intent();
            // AdInfo travels to PopWindowActivity as an extra under "ext_popwindow_model".
            intent.putExtra("ext_popwindow_model", adInfo);
            intent.setClass(activity, PopWindowActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            //  reset state
            resetState();
            callback.onError(e.getMessage());
        }
    }

    @Override
    public void submitRequest(String baseUrl, String path, JSONObject parameters, ResponseCallback callback) {
        // Same as postRequest but sent as a form through postForm.
        ApiClient
                .getInstance()
                .postForm(baseUrl, path, parameters, new HttpRequests.JsonResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        callback.onResponse(response);
                    }
                }, new HttpRequests.ErrorCallback() {
                    @Override
                    public void onError(NetworkException error) {
                        callback.onErrorResponse(error.getMessage());
                    }
                });
    }

    @Override
    public boolean hasModel() {
        return AdManager.getInstance().getAdConfig() != null;
    }

    @Override
    public void loadConfig(AppConfig.SuccessCallback callback) {
        // Reports an open event with the fixed code 4; success ignores the response body, and a
        // null callback is allowed on both paths.
        ApiClient
                .getInstance()
                .reportOpenEvent(4,new HttpRequests.JsonResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (callback != null) {
                            callback.success();
                        }
                    }
                },
                new HttpRequests.ErrorCallback() {
                    @Override
                    public void onError(NetworkException error) {
                        if (callback != null) {
                            callback.onError();
                        }
                    }
                });
    }

    @Override
    public sdk.ads.core.network.model.AppConfig getTemplate2() {
        // Returns null when either the ad config or its template is missing.
        return AdManager.getInstance().getAdConfig() != null && AdManager.getInstance().getAdConfig().getTemplate() != null ? AdManager
                .getInstance()
                .getAdConfig()
                .getTemplate() : null;
    }

    @Override
    public boolean hasTurn() {
        AdConfigResponse.AdConfigModel model = AdManager.getInstance().getAdConfig();
        // Uses the config's turn, falling back to the stored "qfq_turn" preference when the config
        // is absent or its turn is 0. For example, config turn 0 with preference 2 gives true;
        // both 0 gives false.
        int turn = model != null ? AdManager.getInstance().getAdConfig().getTurn() : 0;
        turn = turn == 0 ? PrefsUtils.getInt(AdManager.getInstance().getContext(), "qfq_turn", 0) : turn;
        return turn != 0;
    }

    @Override
    public void sendRequest(String baseUrl, String path, JSONObject parameters, ResponseCallback callback) {

        // GET through getRequest; the parameters are handed over unchanged.
        ApiClient
                .getInstance()
                .getRequest(baseUrl, path, parameters, new HttpRequests.JsonResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        callback.onResponse(response);
                    }
                }, new HttpRequests.ErrorCallback() {
                    @Override
                    public void onError(NetworkException error) {
                        callback.onErrorResponse(error.getMessage());
                    }
                });
    }

}
