/*
 * Builds HTTP requests for the SDK's backend and adds them to one RequestQueue shared by an
 * eagerly created singleton. Each public method builds a JSONObject of parameters and passes it to
 * UrlUtils.buildParams. The object is then either sent as a POST body (postJson, postForm) or
 * turned into a URL query string for a GET. Base URLs switch between test and production hosts
 * according to AdManager's SPLASH_CODE test mode. POST bodies are encrypted unless the target host
 * matches a short allow list, and most report and config methods only pick an endpoint path and
 * delegate to postForm or getRequest.
 */
package api;

import android.content.Context;
import android.text.TextUtils;

import sdk.ads.core.network.model.DeviceSecurityInfo;
import com.app.sdk.ad.data.report.BaseReport;
import welriza.jfilg1.trylbuls5.submgab5.ykwgibv4.rwujeavyv6.NetworkException;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AppUtils;
import app.ads.JsonUtils;
import app.ads.PrefsUtils;
import app.ads.UrlUtils;

import network.RequestQueue;
import vch.qqf.common.utils.QfqAESUtil;
import network.RequestTask;

import adsdk.AdManager;

public class ApiClient {

    /**
     * Single queue used by every request method, built from the application context rather than
     * whatever Context AdManager holds.
     */
    private RequestQueue requestQueue;
    /**
     * Created during class initialisation, and the constructor dereferences AdManager's context,
     * so AdManager must be able to supply a Context by the time ApiClient is first referenced.
     */
    private static ApiClient instance = new ApiClient();

    private String getV1Url() {
        String url;
        // Test hosts are chosen only when SPLASH_CODE is non-null and reports test mode; a null
        // SPLASH_CODE falls back to the HTTPS production host. getHomeUrl and getBaseUrl apply the
        // same rule.
        if (AdManager.getInstance().SPLASH_CODE != null && AdManager.getInstance().SPLASH_CODE.isTestMode()) {
            url = "http://nb.test.service.example/v1/";
        } else {
            url = "https://nb.service.example/v1/";
        }
        return url;
    }

    private String getHomeUrl() {
        String url;
        if (AdManager.getInstance().SPLASH_CODE != null && AdManager.getInstance().SPLASH_CODE.isTestMode()) {
            url = "http://nb.test.service.example/home/";
        } else {
            url = "https://nb.service.example/home/";
        }
        return url;
    }

    private String getBaseUrl() {
        String baseUrl;
        if (AdManager.getInstance().SPLASH_CODE != null && AdManager.getInstance().SPLASH_CODE.isTestMode()) {
            baseUrl = "http://nb.test.service.example/";
        } else {
            baseUrl = "https://nb.service.example/";
        }
        return baseUrl;
    }

    public static ApiClient getInstance() {
        return instance;
    }

    /**
     * 初始化方法
     */
    private ApiClient() {
        this.requestQueue = RequestQueue.create(AdManager.getInstance().getContext().getApplicationContext());
    }

    /**
     * 提交JSON参数，需要时加密
     */
    public void postJson(String url, String path, JSONObject param, http.HttpRequests.JsonResponseListener<JSONObject> listener, http.HttpRequests.ErrorCallback errorCallback) {
        // A null param is replaced with an empty object so buildParams and toString always have
        // something to work on.
        if (param == null) {
            param = new JSONObject();
        }
        UrlUtils.buildParams(param);
        String apiUrl;
        // A null or empty url selects the v1 base, and path is appended with no separator added,
        // so the base must end in '/' or path must start with one.
        if (AppUtils.isNullOrEmpty(url)) {
            apiUrl = getV1Url();
        } else {
            apiUrl = url;
        }
        String finalPostParam = param.toString();
        // The body goes out as plain JSON text only for allow-listed hosts; for any other host the
        // whole serialized object is replaced by its QfqAESUtil.encrypt output.
        if (isUnknownHost(apiUrl)) {
            finalPostParam = QfqAESUtil.encrypt(param.toString());
        }

        // The first argument is the request method code: postJson passes 2 and postForm passes 1,
        // while the GET-style constructor used elsewhere takes no code.
        RequestTask requestTask = new RequestTask(
                2, // 请求方式
                apiUrl + path,
                finalPostParam,
                listener,
                errorCallback);
        requestQueue.add(requestTask);
    }

    /**
     * 针对表单提交接口的请求
     */
    public void postForm(String url, String path, JSONObject param, http.HttpRequests.JsonResponseListener<JSONObject> listener, http.HttpRequests.ErrorCallback errorCallback) {
        if (param == null) {
            param = new JSONObject();
        }
        UrlUtils.buildParams(param);

        String apiUrl;
        if (AppUtils.isNullOrEmpty(url)) {
            apiUrl = getV1Url();
        } else {
            apiUrl = url;
        }
        String finalPostParam = param.toString();
        if (isUnknownHost(apiUrl)) {
            finalPostParam = QfqAESUtil.encrypt(param.toString());
        }
        RequestTask requestTask = new RequestTask(
                1, // 请求方式
                apiUrl + path,
                finalPostParam,
                listener,
                errorCallback
        );
        requestQueue.add(requestTask);
    }

    /**
     * 判断该地址的请求参数是否需要加密，列表中的域名不加密
     */
    public boolean isUnknownHost(String url) {
        // An empty url counts as a known host, so no encryption, while a URL that fails to parse
        // counts as unknown and is encrypted.
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        List<String> normalHosts = Arrays.asList("nb3", "mini-game.partner.example", "nb2");
        try {
            String host = new URL(url).getHost();
            for (int i = 0; i < normalHosts.size(); i++) {
                // Matching is a substring test on the host, not an exact compare. For example,
                // host "api.nb2.x" contains "nb2" and returns false.
                if (host.contains(normalHosts.get(i))) {
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return true;
        }
        return true;
    }

    /**
     * 事件追踪
     */
    public void reportOpenEvent(int type, http.HttpRequests.JsonResponseListener<JSONObject> listener, http.HttpRequests.ErrorCallback errorCallback) {
        // Only types 1 to 5 are reported; any other value returns without sending anything or
        // calling either callback.
        if (type > 5 || type < 1) {
            return;
        }
        JSONObject jsonObject = new JSONObject();

        // The trace code is generated once and stored in preferences under "UserEvent-32", so
        // every later call reuses the same value.
        String tracecode = PrefsUtils.getString(AdManager.getInstance().getContext(), "UserEvent-32", "");
        if (JsonUtils.isBlank(tracecode)) {
            tracecode = AppUtils.generateRandomId();
            PrefsUtils.putString2(AdManager.getInstance().getContext(), "UserEvent-32", tracecode);
        }
        try {
            // Only types 1 and 2 carry the trace code; types 3 to 5 send just the event id.
            if (type == 1) {
                jsonObject.put("id", "open_record");
                jsonObject.put("tracecode", tracecode);
            } else if (type == 2) {
                jsonObject.put("id", "open_match");
                jsonObject.put("tracecode", tracecode);
            } else if (type == 3) {
                jsonObject.put("id", "authwrite_reject");
            } else if (type == 4) {
                jsonObject.put("id", "exit_left");
            } else if (type == 5) {
                jsonObject.put("id", "authimei_reject");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each pair with a non-empty key and value is appended as "&key=value", with only the
        // value URL-encoded in UTF-8. For example, {id: open_record} becomes "&id=open_record"
        // before the leading '&' is trimmed.
        StringBuilder stringBuilder = new StringBuilder();
        UrlUtils.buildParams(jsonObject);
        try {
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String params = jsonObject.getString(key);
                if (!AppUtils.isNullOrEmpty(key) && !AppUtils.isNullOrEmpty(params)) {
                    stringBuilder.append("&");
                    stringBuilder.append(key);
                    stringBuilder.append("=");
                    stringBuilder.append(URLEncoder.encode(params, "utf-8"));
                }
            }
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Drops the leading '&' of the first pair; an empty builder is left alone, giving a URL
        // that ends in a bare '?'.
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(0);
        }
        // Uses the home base instead of v1 and the constructor without a method code, with a null
        // body.
        RequestTask requestTask = new RequestTask(getHomeUrl() + "OptimizeEvent?" + stringBuilder.toString(),
                null,
                listener,
                errorCallback
        );
        requestQueue.add(requestTask);
    }

    /**
     * 普通的GetRequest请求
     */
    public void getRequest(String url, String path, JSONObject param, http.HttpRequests.JsonResponseListener<JSONObject> listener, http.HttpRequests.ErrorCallback errorCallback) {
        // Unlike postForm, parameters are never encrypted here; they travel in the query string
        // whatever the host.
        String apiUrl;
        if (AppUtils.isNullOrEmpty(url)) {
            apiUrl = getV1Url();
        } else {
            apiUrl = url;
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (param == null) {
            param = new JSONObject();
        }
        UrlUtils.buildParams(param);
        try {
            Iterator<String> iterator = param.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String params = param.getString(key);
                if (!AppUtils.isNullOrEmpty(key) && !AppUtils.isNullOrEmpty(params)) {
                    stringBuilder.append("&");
                    stringBuilder.append(key);
                    stringBuilder.append("=");
                    stringBuilder.append(URLEncoder.encode(params, "utf-8"));
                }
            }
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Same trimming as in reportOpenEvent: with no usable pairs the URL is apiUrl + path +
        // "?".
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(0);
        }
        RequestTask requestTask = new RequestTask(apiUrl + path + "?" + stringBuilder.toString(),
                null,
                listener,
                errorCallback
        );
        requestQueue.add(requestTask);
    }

    /**
     * 后台配置
     */
    public void postConfig(final DeviceSecurityInfo param, http.HttpRequests.JsonResponseListener<JSONObject> listener, http.HttpRequests.ErrorCallback errorCallback) {
        // The form post is sent whether or not serialising param into "ext" throws. On failure it
        // carries whatever jsonObject held at that point, which is then empty before buildParams.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ext", JsonUtils.toJson(param));
        } catch (Exception ignore) {
            postForm(null, "DefenceBrushConfig", jsonObject, listener, errorCallback);
            return;
        }
        postForm(null, "DefenceBrushConfig", jsonObject, listener, errorCallback);
    }

    /**
     * 上报设备令牌
     */
    public void reportDeviceToken(SecurityToken securityToken, http.HttpRequests.JsonResponseListener<JSONObject> listener, http.HttpRequests.ErrorCallback errorCallback) {

        // A null securityToken still produces a request, just without the deviceToken field.
        JSONObject jsonObject = new JSONObject();
        try {
            if (securityToken != null) {
                jsonObject.put("deviceToken", securityToken.token);
            }
        } catch (Exception ignore) {
            postForm(null, "DefenceBrushIsRisk", jsonObject, listener, errorCallback);
            return;
        }
        postForm(null, "DefenceBrushIsRisk", jsonObject, listener, errorCallback);
    }

    /**
     * 事件上传接口
     */
    public void postEvent(String url, JSONObject param, http.HttpRequests.JsonResponseListener<JSONObject> listener, http.HttpRequests.ErrorCallback errorCallback) {
        // When AdManager reports the SDK as disabled, nothing is queued and neither callback runs.
        if (AdManager.getInstance().isDisabled()) {
            return;
        }
        // The event name and app id form the address. For url "click" and app id "42", postForm
        // receives ".../sdk/click/" plus "42/". This host contains none of the allow-list entries,
        // so the body is encrypted.
        String apiUrl = "https://nb-event.service.example/sdk/" + url + "/";
        String path = AdManager.getInstance().getAppId() + "/";
        postForm(apiUrl, path, param, listener, errorCallback);
    }

    public void postDeviceInfo(BaseReport param, http.HttpRequests.JsonResponseListener<JSONObject> listener, http.HttpRequests.ErrorCallback errorCallback) {
        // param must be non-null because toJsonObj() is called on it directly; postSensorsData and
        // postEventReport have the same requirement.
        postForm(getV1Url(), "Jbhuowa", param.toJsonObj(), listener, errorCallback);
    }

    /**
     * 附带设备标识参数的请求
     */
    public void getSdkInfo(String path, http.HttpRequests.JsonResponseListener<JSONObject> listener, http.HttpRequests.ErrorCallback errorCallback) {
        Context context = AdManager.getInstance().getContext();
        JSONObject jsonObject = new JSONObject();
        StringBuilder stringBuilder = new StringBuilder();

        // If any put throws, the outer catch skips query building entirely and the request goes
        // out with an empty query after '?'.
        try {
            jsonObject.put("mac", AppUtils.getChannelName(context));
            jsonObject.put("androidid", AppUtils.getAndroidId(context));
            jsonObject.put("oaid", AdManager.getInstance().getOaid());
            // buildParams runs after the three device fields are added, so anything it contributes
            // is flattened into the same query string.
            UrlUtils.buildParams(jsonObject);

            try {
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String params = jsonObject.getString(key);
                    if (!AppUtils.isNullOrEmpty(key) && !AppUtils.isNullOrEmpty(params)) {
                        stringBuilder.append("&");
                        stringBuilder.append(key);
                        stringBuilder.append("=");
                        stringBuilder.append(URLEncoder.encode(params, "utf-8"));
                    }
                }
            } catch (JSONException e) {
                e.getStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(0);
            }
        } catch (JSONException ignore) {
            ;
        }

        String url = getV1Url() + path + "?" + stringBuilder.toString();
        RequestTask requestTask = new RequestTask(url,
                null,
                listener,
                errorCallback
        );
        requestQueue.add(requestTask);
    }

    /**
     * 神策埋点上报接口
     */
    public void postSensorsData(BaseReport tracktype, http.HttpRequests.JsonResponseListener<JSONObject> listener, http.HttpRequests.ErrorCallback errorCallback) {
        // The full endpoint is passed as url with an empty path, so postForm appends nothing
        // further to it.
        postForm(getBaseUrl() + "SensorsData/Track", "", tracktype.toJsonObj(), listener, errorCallback);

    }

    /**
     * 事件上报接口
     */
    public void postEventReport(BaseReport eventReport, http.HttpRequests.JsonResponseListener<JSONObject> listener, http.HttpRequests.ErrorCallback errorCallback) {
        postForm(getV1Url(), "eventreport", eventReport.toJsonObj(), listener, errorCallback);
    }

    /**
     * 暂停推广维护
     */
    public void fetchAppOffNotice(http.HttpRequests.JsonResponseListener<JSONObject> listener, http.HttpRequests.ErrorCallback errorCallback) {
        // Null params are replaced by getRequest with an empty object before buildParams, and the
        // page path is appended to the test or production root base.
        getInstance().getRequest(getBaseUrl(),
                "Home/AppOffNoticeWeb",
                null,
                listener,
                new http.HttpRequests.ErrorCallback() {
                    @Override
                    public void onError(NetworkException error) {

                    }
                }
        );
    }
}
