package app.ad2;

import android.app.Activity;


import org.json.JSONObject;

/**
 * service client api
 */
public interface HttpClient {

    /**
     * whether turn is enabled
     * @return
     */
    boolean hasTurn();

    /**
     * whether ad config is loaded
     * @return
     */
    boolean hasModel();

    /**
     * template of ad config
     * @return
     */
    sdk.ads.core.network.model.AppConfig getTemplate2();

    /**
     * get cash bonus
     * @return
     */
    double getBonusCash2();

    /**
     * set cash bonus
     * @param bonusCash
     */
    void setBonusCash2(double bonusCash);

    /**
     *  set coin
     * @param coin
     */
    void setCoin2(int coin);

    /**
     * load config
     * @param callback
     */
    void loadConfig(AppConfig.SuccessCallback callback);

    /**
     * open pop window
     * @param activity
     * @param json
     * @param callback
     */
    void openPopWindow(Activity activity, String json, HttpClient.PopCallback callback);

    /**
     * send post request
     * @param baseUrl
     * @param getPath
     * @param params
     * @param callbackE
     */
    void postRequest(String baseUrl, String getPath, JSONObject params, HttpClient.ResponseCallback callbackE);

    /**
     * send get request
     * @param baseUrl
     * @param path
     * @param parameters
     * @param callback
     */
    void sendRequest(String baseUrl, String path, JSONObject parameters, HttpClient.ResponseCallback callback);

    /**
     * submit form request
     * @param baseUrl
     * @param path
     * @param parameters
     * @param callback
     */
    void submitRequest(String baseUrl, String path, JSONObject parameters, HttpClient.ResponseCallback callback);

    /**
     *  response callback
     */
    interface ResponseCallback {

        void onResponse(JSONObject response);

        void onErrorResponse(String errorMsg);

    }

    /**
     * pop window callback
     */
    interface PopCallback {

        void onEvent(String type, String url);

        void onError(String s);

    }

    /**
     * show or hide loading
     * @param loading
     */
    void setLoading(boolean loading);

    /**
     * set whether closeable
     * @param canClose
     */
    public void setCloseable(boolean canClose);

    static void ping() {

    }

    static void track(boolean have, long z5) {

    }

    static int getStatusCode(boolean ps) {
        return -854004916;
    }

}
