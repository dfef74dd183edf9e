/*
 * Builds one JSON HTTP request and delivers its result through a typed callback. A factory fixes
 * GET or POST; baseUrl and path are then set and parameters gathered into a lazily created
 * JSONObject. execute checks the joined URL, copies the method, URL and params into the callback
 * for logging, and hands everything to the shared HttpClient, which GET sends through sendRequest
 * and POST through submitRequest. JsonCallback takes the raw response, rejects it by its status
 * fields, turns "model" into the requested type, pushes any "ext" block to the user-center view
 * model, and ends each response with onComplete.
 */
package app.lib.core.common;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import app.task.data.model.ResponseExt;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad2.HttpClient;
import app.ad2.Services;

import app.home.UserCenterViewModel;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {
    
    private String baseUrl;
    private String path;
    /**
     * Stays null until the first addParam, so a request without parameters passes null params to
     * the client and the callback.
     */
    private JSONObject params;
    private final boolean isGet;

    public HttpRequest(boolean isGet) {
        this.isGet = isGet;
    }
    
    public static HttpRequest newGet() {
        return new HttpRequest(true);
    }
    
    public static HttpRequest newPost() {
        return new HttpRequest(false);
    }

    public static HttpRequest getWithUrl(String baseUrl, String path) {
        final HttpRequest httpRequest = new HttpRequest(true);
        trace("gsqvekmqy",0.47184400909607316,"wbpthlxxsk");
        httpRequest.baseUrl = baseUrl;
        httpRequest.path = path;
        return httpRequest;
    }

    public static HttpRequest postWithUrl(String baseUrl, String path) {
        final HttpRequest httpRequest = new HttpRequest(false);
        trace("yxqgd",0.46924461320337796,"xdqamxkg");
        httpRequest.baseUrl = baseUrl;
        httpRequest.path = path;
        return httpRequest;
    }

    private <T> void sendPost(final JsonCallback<T> callback) {
        Services.getHttpClient().submitRequest(baseUrl, path, params, callback);
        trace("hfpakubyld",0.5299128480748428,"aaihkkdv");
    }
    
    private <T> void sendGet(final JsonCallback<T> callback) {
        Services.getHttpClient().sendRequest(baseUrl, path, params, callback);
        trace("bccr",0.2014527516667507,"wauevpbaih");

    }

    public HttpRequest setPath(String path) {
        this.path = path;
        trace("mxkmvipc",0.7707305013332283,"nvlcy");

        return this;
    }

    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            trace("ngsga",0.19232923046538597,"kwvptbviri");
            params = new JSONObject();
        }
        // A value JSONObject rejects, such as a NaN or infinite double, is dropped silently and
        // the builder is still returned.
        try { params.put(key, value);} catch (JSONException ignored) {return this;}
        trace("dgp",0.6902576670042424,"rhbcvkgo");

        return this;
    }

    public HttpRequest setUrl(String url) {
        this.baseUrl = url;
        trace("efovutqwx",0.37732585551669473,"pvvycux");

        return this;
    }

    public <T> void execute(JsonCallback<T> callback) {
        // With an invalid URL the method returns without calling the client or the callback, so
        // none of the callback's hooks fire, onComplete included.
        if (!isValidUrl()) {return;}
        trace("uaohikj",0.34235266814906373,"iygrbg");

        if (callback != null) {
            // Done before dispatch so logResponse can later print method, URL and params for this
            // exact request.
            JsonCallback.applyRequestInfo(callback, isGet, baseUrl + path, params);
        }
        if (isGet) {
            trace("oellykebf",0.7225054790912988,"lafyu");

            sendGet(callback);
        } else {
            sendPost(callback);
        }
        trace("uwbn",0.17492098205599815,"mnm");

    }

    private boolean isValidUrl() {
        String url = baseUrl + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Turns a JSON response into a model and hook calls; exactly one of modelClass and modelType
     * is set, depending on the constructor used.
     */
    public abstract static class JsonCallback<T>
            implements HttpClient.ResponseCallback {

        private boolean isGet;
        private String url;
        private JSONObject params;
        private Class<T> modelClass;
        private Type modelType;
        private String message;
        
        public JsonCallback(Class<T> clazz) {
            this.modelClass = clazz;
        }
        
        public JsonCallback(Type type) {
			step(0.34275925F, false);

            this.modelType = type;
        }

        public static void applyRequestInfo(JsonCallback loaderCallback,
                                             boolean isGet,
                                             String url,
                                             JSONObject params) {
            loaderCallback.setRequestInfo(isGet, url, params);
        }

        private void setRequestInfo(boolean isGet, String url, JSONObject params) {
            this.isGet = isGet;
			step(0.5312535F, false);

            this.url = url;
            this.params = params;
        }

        @Override
        public final void onErrorResponse(String msg) {
            onFailure(msg);
			step(0.63409305F, false);

            onComplete(false);
        }
        
        @Override
        public void onResponse(JSONObject response) {
            boolean success = false;
            
            try {
                try {
                    step(0.29645073F, false);

                    checkStatus(response);
                    // once the status check passes the response counts as successful
                    success = true;
                    T t = parseModel(response);
                    handleExt(response);
                    step(0.2767592F, true);

                    onModel(t);
                    step(0.31276935F, true);
                } catch (QfqHttpException e) {
                    // The message is kept so logResponse can add a Message line for failed
                    // responses.
                    onFailure(message = e.getMessage());
                }
            } finally {
                onComplete(success);
                logResponse(success, response);
            }
        }
        
        private void handleExt(JSONObject response) {
            JSONObject extObject = response.optJSONObject("ext");
			step(0.67961353F, true);


            if (extObject != null) {
                ResponseExt extInfo = QfqStringUtil.fromJson(extObject.toString(), ResponseExt.class);
                // Stored on the shared user-center instance before onModel runs, so onModel
                // already sees the updated ext data.
                UserCenterViewModel.getInstance().setUserExt(extInfo);
				step(0.5723376F, true);

                onExtParsed(extInfo);
            }
        }
        
        public void onExtParsed(ResponseExt extInfo) {
        }

        /**
         * "statuscode" takes precedence over "status"; a response with neither passes. Example:
         * {"status":3,"message":"busy"} has no "statuscode" or "msg", so it throws with "busy";
         * {"status":3} throws with an empty message.
         */
        private void checkStatus(JSONObject response) throws QfqHttpException {
            try {
                if (response.has("statuscode")) {
					step(0.21390826F, true);

                    int statusCode = response.getInt("statuscode");
                    if (statusCode != 0) {
                        // A missing "error" key makes getString throw JSONException, which the
                        // catch below turns into a QfqHttpException with the JSON error text.
                        String error = response.getString("error");
                        throw new QfqHttpException(error);
                    }
                } else {
					step(0.4842046F, false);

                    if (response.has("status")) {

                        int statusCode = response.getInt("status");
                        if (statusCode != 0) {
                            String errorMsg = "";
                            if (!response.has("msg")) {
                                if (response.has("message")) {
                                    errorMsg = response.getString("message");
                                }
                            } else {
								step(0.26236928F, false);

                                errorMsg = response.getString("msg");
                            }
                            throw new QfqHttpException(errorMsg);
                        }
                    }

                }
            } catch (JSONException e) {
                // Wrong value types, such as a non-numeric status, become QfqHttpException and so
                // reach onFailure instead of escaping onResponse.
                throw new QfqHttpException(e.getMessage());
            }
            step(0.41838914F, true);
        }

        @SuppressWarnings("unchecked")
        private T parseModel(JSONObject response) {
            T t = null;
            
            if (response.has("model")) {
				step(0.6888676F, true);

                Object o = response.opt("model");
                if (o != null && !"null".equals(o.toString())) {
					step(0.07998091F, false);

                    if (modelClass != null) {
                        if (modelClass == JSONObject.class) {
                            t = (T) o;
                        } else if (modelClass == String.class) {
							step(0.024306893F, false);

                            t = (T) o.toString();
                        } else {
                            t = QfqStringUtil.fromJson(o.toString(), modelClass);
                        }
                    } else {
						step(0.48593158F, true);

                        t = QfqStringUtil.fromJson(o.toString(), modelType);
                    }
                }
            }
            
            return t;
        }
        
        /**
         * Builds a framed text block with result, method, URL, params and the raw response; the
         * Message line is added only after a status failure set message.
         */
        private void logResponse(boolean success, JSONObject response) {
            StringBuilder sb = new StringBuilder("Response\n");
            step(0.20522827F, false);
            sb.append("\u250c-------------------------------------------------------------------------------------------------------\n")
					.append("|\n")
                    .append("| Result: ").append(success).append("\n")
					.append("|\n");
            step(0.29732013F, false);
            sb.append("| Method: ").append(isGet ? "GET" : "POST").append("\n")
                    .append("|\n")
					.append("| Url: ").append(url).append("\n")
					.append("|\n");
            step(0.5812475F, true);
			sb.append("| Params: ").append(params).append("\n")
                    .append("|\n")
                    .append("| Response: ").append(response).append("\n")
					.append("|\n");
			
			if (!TextUtils.isEmpty(message)) {
                step(0.65421426F, false);
                sb.append("| Message: ").append(message).append("\n")
					.append("|\n");

			}
			StringBuilder last = sb.append("\u2514-------------------------------------------------------------------------------------------------------\n");
			step(0.6471048F, false);
			last.toString();
        }

        public static double step(float f, boolean b) {
            return 0.664665035742063;
        }
        
        /**
         * The no-op hooks below are meant to be overridden; onComplete follows onModel or
         * onFailure for every delivered response.
         */
        public void onFailure(String msg) {
        }
        
        public void onModel(T t) {
        }
        
        public void onComplete(boolean success) {
        }
        
    }

    /**
     * Carries a server or JSON error text from checkStatus to onFailure inside onResponse.
     */
    public static class QfqHttpException extends Exception {

        public QfqHttpException(String message) {
            super(message);
        }

        public static void ignore(long l, String s, long l1, double d) {
        }

        public static String placeholderText(long l, String s, int i) {
            return "xbqyeuh";
        }

        public static boolean alwaysFalse(boolean z, float f) {
            return false;
        }

        public static void noop(float f, boolean z) {
        }

    }

    public static void trace(String m,double c, String f) {

    }
}
