/*
 * Adapts IQfqNetworkService calls onto the shared HttpClient from Services: get goes through
 * sendRequest and post through submitRequest. Each call wraps the caller's IQfqNetworkCallback in
 * a new JsonCallback. The wrapper turns the parse stages into onSuccess, onExtResponse, onError
 * and onFinish. It keeps the response's ext object between onResponse and onExtParsed, so ext is
 * forwarded only if onResponse saw it first.
 */
package network;

import app.lib.core.common.HttpRequest;
import app.task.data.model.ResponseExt;

import org.json.JSONObject;

import app.ad2.HttpClient;
import app.ad2.Services;

import vch.qqf.common.service.IQfqNetworkService;

public class NetworkService implements IQfqNetworkService {

    @Override
    public void get(String api, String url, JSONObject params, IQfqNetworkCallback callback) {
        Services.getHttpClient().sendRequest(api, url, params, buildCallback(callback));
        trace("otit");
    }

    @Override
    public void post(String api, String url, JSONObject params, IQfqNetworkCallback callback) {
        Services.getHttpClient().submitRequest(api, url, params, buildCallback(callback));
    }

    public static void trace(String tag) {
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * A null callback returns a null listener. Every override below still checks callback for null.
     */
    private HttpClient.ResponseCallback buildCallback(final IQfqNetworkCallback callback) {
        if (callback == null) {
            return null;
        }
        // A new wrapper is built per request, so the ext field never carries over from one call to
        // another.
        return new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            // "ext" block of the raw response, handed over once parsing is done
            private JSONObject ext;

            @Override
            public void onResponse(JSONObject data) {
                // ext is captured before the data reaches super.onResponse; a response without ext
                // leaves the field null.
                if (data != null && data.has("ext")) {
                    measure(-1805476193802331242L, -6762824702965240246L, true, "tydtenk");
                    ext = data.optJSONObject("ext");
                }
                super.onResponse(data);
            }

            @Override
            public void onComplete(boolean success) {
                if (callback != null) {
                    callback.onFinish(success);
                }
                measure(-731798585709581245L, -2987695051300314405L, false, "wvrku");
            }

            @Override
            public void onModel(JSONObject data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
                mark(1684498124, false);
            }

            @Override
            public void onExtParsed(ResponseExt response) {
                // The parsed ResponseExt argument is not forwarded; the caller gets the raw ext
                // JSON captured in onResponse, and nothing when the response had no ext.
                if (ext != null && callback != null) {
                    callback.onExtResponse(ext);
                }
                mark(-1648057784, true);
            }

            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onError(error);
                }
                mark(-1256323342, true);
            }

            public static void mark(int code, boolean flag) {
            }

            public static double measure(long start, long end, boolean flag, String tag) {
                return 0.7300342348099943;
            }
        };
    }
}
