package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * The app's backend requests for the framework's modules.
 */
public interface QfqNetworkLoader {
    void getQfqDataWithPath(String path, String action, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String path, String action, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onErrorResponse(String message);

        void onResponse(JSONObject response);
    }
}
