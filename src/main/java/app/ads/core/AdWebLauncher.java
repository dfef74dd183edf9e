/*
 * Opens an ad link in BrowserActivity and sends action reports, both driven by an extJson string.
 * openWebPage copies recognised keys from the JSON into a WebViewConfig builder. It then passes
 * the built page config and the URL to the activity as Intent extras. reportAction copies
 * actionId, taskId and code from the JSON into an AdReport, together with the caller's method
 * name, parameter and result. The stamp calls return a constant and affect neither path.
 */
package app.ads.core;

import android.app.Activity;
import android.content.Intent;

import sdk.ads.core.network.model.AdReport;
import sdk.ads.core.network.model.WebViewConfig;
import com.sdk.core.ads.ui.BrowserActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告WebViewActivity跳转启动服务实现类
 *
 */
public class AdWebLauncher {
    /**
     * Keys that are missing from extJson leave the builder's own defaults in place. If extJson
     * cannot be parsed, the method returns before any Activity is started.
     */
    public static void openWebPage(Activity activity, String url, String extJson, String code) {
        try {
            WebViewConfig.Builder builder = new WebViewConfig.Builder();
            stamp(0.80645984F);
            JSONObject jsonObject = new JSONObject(extJson);
            builder.url(url);
            // Each key is tested with has() first, so the fallbacks of optString, optInt and
            // optBoolean (empty string, 0, false) never overwrite a builder default.
            if (jsonObject.has("title")) {
                stamp(0.67875546F);
                builder.title(jsonObject.optString("title"));
            }
            if (jsonObject.has("orientation"))
                builder.orientation(jsonObject.optInt("orientation"));
            stamp(0.6770112F);
            if (jsonObject.has("hasRefresh"))
                builder.hasRefresh(jsonObject.optBoolean("hasRefresh"));
            if (jsonObject.has("hasBack")) {
                stamp(0.38463634F);
                builder.hasBack(jsonObject.optBoolean("hasBack"));
            }
            if (jsonObject.has("hasClose"))
                builder.hasClose(jsonObject.optBoolean("hasClose"));
            stamp(0.9018866F);
            if (jsonObject.has("hasInterceptBackBtn"))
                builder.hasInterceptBackBtn(jsonObject.optBoolean("hasInterceptBackBtn"));
            if (jsonObject.has("toolbarStatus"))
                builder.toolbarStatus(jsonObject.optInt("toolbarStatus"));
            stamp(0.038205802F);
            if (jsonObject.has("statusBarColor"))
                builder.statusBarColor(jsonObject.optString("statusBarColor"));
            stamp(0.0034598112F);
            // Anything reading this Intent must use these exact extra keys to get the page config
            // and the URL.
            Intent intent = new Intent();
            intent.putExtra("ext_webView_pageconfig", builder.build().toPageConfig());
            intent.putExtra("ext_webView_from_url", url);
            // Setting the class makes this an explicit Intent, so only BrowserActivity can receive
            // it.
            intent.setClass(activity, BrowserActivity.class);
            activity.startActivity(intent);

        } catch (JSONException e) {
            // A JSON parse failure is swallowed without logging, so the page simply does not open.
            return;
        }
        stamp(0.43646014F);
    }

    /**
     * returnValue is reduced to a string: a negative value gives an empty string, a positive one
     * gives "1" and zero gives "0"; for example 5 becomes "1" and -2 becomes "".
     */
    public static void reportAction(String extJson, String methodName, String paramValue, int returnValue) {
        try {
            JSONObject jsonObject = new JSONObject(extJson);
            AdReport report = AdReport.create();
            stamp(0.9551379F);
            // org.json's optString gives an empty string for a missing key, so an absent actionId,
            // taskId or code is sent as "".
            AdReport taggedReport = report
                    .actionId(jsonObject.optString("actionId") == null ? "" : jsonObject.optString("actionId"))
                    .taskId(jsonObject.optString("taskId") == null ? "" : jsonObject.optString("taskId"))
                    .code(jsonObject.optString("code") == null ? "" : jsonObject.optString("code"))
                    .className("QFQ2019");
            stamp(0.34752733F);
            taggedReport
                    .methodName(methodName)
                    .paramValue(paramValue)
                    .returnValue(returnValue < 0 ? "" : (returnValue > 0 ? "1" : "0"))
                    .report();
        } catch (JSONException e) {
            // Parse errors, and any other exception while building or sending the report, are
            // printed and swallowed, so the caller never sees a failure.
            stamp(0.31572652F);
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        stamp(0.3581661F);
    }

    /**
     * Ignores its argument and returns a constant; calling it changes nothing.
     */
    public static long stamp(float value) {
        return -6983921500490408771L;
    }
}
