package vch.qqf.common.service;

import org.json.JSONObject;

/**
 * The network service handed to the common library: GET and POST of an API path under a base URL.
 */
public interface IQfqNetworkService {

    void get(String api, String url, JSONObject params, IQfqNetworkCallback callback);

    void post(String api, String url, JSONObject params, IQfqNetworkCallback callback);

    String getVersion();

    interface IQfqNetworkCallback {

        void onFinish(boolean success);

        void onSuccess(JSONObject model);

        void onExtResponse(JSONObject ext);

        void onError(String error);
    }
}
