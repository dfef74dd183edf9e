package network;

import org.json.JSONObject;

import http.HttpRequests;

/**
 * One request: method (0 GET, 1 form POST, 2 JSON POST), URL, body, and where its JSON answer goes.
 */
public class RequestTask {

    public static final int GET = 0;
    public static final int POST_FORM = 1;
    public static final int POST_JSON = 2;

    final int method;
    final String url;
    final String body;
    final HttpRequests.JsonResponseListener<JSONObject> listener;
    final HttpRequests.ErrorCallback errorCallback;

    public RequestTask(int method, String url, String body,
                       HttpRequests.JsonResponseListener<JSONObject> listener,
                       HttpRequests.ErrorCallback errorCallback) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.listener = listener;
        this.errorCallback = errorCallback;
    }

    /**
     * A GET, unless a body is given.
     */
    public RequestTask(String url, String body,
                       HttpRequests.JsonResponseListener<JSONObject> listener,
                       HttpRequests.ErrorCallback errorCallback) {
        this(body == null ? GET : POST_JSON, url, body, listener, errorCallback);
    }
}
