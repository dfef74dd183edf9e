/*
 * Static entry points that turn string and JSON arguments into Android navigation: web pages in
 * several activity classes, pop-up windows chosen by an integer type, app downloads, and launching
 * another installed app. openInnerPage, openWebViewPage and openInnerUrlWithClass all funnel
 * through openWebViewWithClass, which reports the action, converts the JSON config with
 * buildWebModel and starts the chosen activity with the page config and URL as extras. Reporting
 * goes through reportEvent, which sends only when the caller supplies a non-empty opt JSON
 * carrying action, task and code ids. Other methods forward to AdManager, AdRepository, AppUtils
 * and MMKV for the token, device, config, stored values and events. Malformed JSON means the
 * requested screen is not opened rather than an exception reaching the caller.
 */
package app.ads;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import sdk.ads.core.network.model.AdReport;
import sdk.ads.core.network.model.WebViewConfig;
import com.app.sdk.ad.data.entity.AdPageInfo;
import com.app.sdk.ad.data.entity.AdInfo;
import com.app.sdk.ad.data.entity.PackageDownloadInfo;
import adsdk.core.library.module.download.DownloadService;
import com.sdk.core.ads.ui.RewardPopWindowActivity;
import com.app.sdk.core.ui.popup.PopWindowType2Activity;
import com.app.sdk.core.ui.popup.PopWindowType3Activity;
import com.app.sdk.core.ui.popup.PopWindowType4Activity;
import com.sdk.core.ads.ui.PopWindowActivity;
import com.sdk.core.ads.ui.BrowserActivity;
import com.sdk.core.ads.ui.WebViewActivity;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import event.EventDispatcher;
import adsdk.AdManager;
import app.ad.AdRepository;
import ubae.ToastUtil;

public class AppRouter {
    
    // Opens the target app when it is installed in a recent enough version, otherwise downloads it.
    private static void launchAppByVersion(Activity activity, String packageName, String targetVersion,
                                           String pkgUrl, String pkgName, String callBack, String optJson) {
        // targetVerNum holds the sign of comparing the wanted version with the installed one (-1,
        // 0 or 1), and currentVerNum stays 0 as the threshold; if parsing throws
        // NumberFormatException the result stays 0, which counts as up to date.
        int targetVerNum = 0;
        int currentVerNum = 0;
        String currentPkgName = packageName;
        try {
            // Example: target "2.1" against installed "2.0.5" compares 2 with 2, then 1 with 0,
            // giving 1, so the app is downloaded instead of opened.
            targetVerNum = compareVersions(targetVersion, VersionUtils.getVersionNameFor(activity, currentPkgName));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The empty third argument means this install check sends no report.
        if (checkAppInstalled(activity, currentPkgName, "")) {
            // Opens the installed app only when the wanted version is not newer than the installed
            // one.
            if (targetVerNum <= currentVerNum) {
                Intent intent = new Intent();
                // The component is the package name plus a fixed activity path, so startActivity
                // fails if the target app has no activity under that name.
                ComponentName cn = new ComponentName(currentPkgName, currentPkgName + ".activity.MainActivity");
                intent.setComponent(cn);
                intent.setData(Uri.parse(currentPkgName + ".activity.MainActivity"));//设置一些数据给目标应用
                activity.startActivity(intent);
            } else {
                downloadApp(activity, pkgUrl, pkgName, callBack, optJson);
            }
        } else {
            downloadApp(activity, pkgUrl, pkgName, callBack, optJson);
        }
    }



    /**
     * Compares dotted version strings part by part and returns -1, 0 or 1 from the first differing
     * part; missing trailing parts count as 0, so "1.2" equals "1.2.0", and "1.10" beats "1.9"
     * because parts compare as integers, not text.
     */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = versionPart(x, i);
            int q = versionPart(y, i);
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * Reads the numeric prefix of one version part; an index past the end gives 0.
     */
    private static int versionPart(String[] parts, int i) {
        if (i >= parts.length) {
            return 0;
        }
        // Drops everything from the first non-digit on, so "3beta" gives 3 and "rc1" gives 0; a
        // digit run too long for an int makes parseInt throw NumberFormatException.
        String digits = parts[i].replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * Parses a command whose "download" object names the app to fetch; without that key nothing
     * happens. Type 0 copies the launch context (type, this app's package and label, token) to the
     * clipboard, type 1 with a "pay" object copies the same plus the payment fields, other cases
     * copy nothing, and every case with "download" then goes on to open or download the app.
     */
    public static void handleDownloadOrPay(Activity activity, String jsonStr) {
        try {
            JSONObject config = new JSONObject(jsonStr);
            int type = config.optInt("type");
            if (config.has("download")) {
                JSONObject downObj = (JSONObject) config.opt("download");
                String pkgurl = downObj.optString("pkgUrl");
                String pkgname = downObj.optString("pkgName");
                String back = downObj.optString("callBack");
                String vername = downObj.optString("versionName");
                JSONObject optJson = config.optJSONObject("opt");
                JSONObject ext = new JSONObject();
                ext.put("type", type);
                ext.put("beginPkg", activity.getPackageName());
                ext.put("beginName", AppUtils.getAppLabel(activity));
                // A blank token is stored as an empty string so the clipboard JSON always carries
                // the key.
                ext.put("_token", JsonUtils.isBlank(AdManager.getInstance().getToken()) ? "" : AdManager.getInstance().getToken());
                if (type == 0) {
                    AppUtils.copyToClipboard(activity, ext.toString());
                } else if (type == 1 && config.has("pay")) {
                    JSONObject pay = (JSONObject) config.opt("pay");
                    String payAppId = pay.optString("_appid");
                    String productId = pay.optString("productId");
                    String productName = pay.optString("productName");
                    String payMoney = pay.optString("money");
                    JSONObject payJObj = new JSONObject();
                    payJObj.put("appId", payAppId);
                    payJObj.put("productId", productId);
                    payJObj.put("productName", productName);
                    payJObj.put("money", payMoney);
                    ext.put("pay", payJObj);
                    AppUtils.copyToClipboard(activity, ext.toString());
                }
                // The package to check is fixed here, while the download URL and name come from
                // the command; a missing "opt" becomes an empty string, which turns off reporting.
                launchAppByVersion(activity, "com.example.partnerapp", vername, pkgurl, pkgname, back, optJson == null ? "" : optJson.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    
    /**
     * Reports the action with no return value, hands the URL, name and callback to
     * DownloadService, and tells the user through a short toast that the download has started.
     */
    public static void downloadApp(Activity activity, String pkgUrl, String pkgName, String callBack, String optJson) {
        reportEvent(optJson, "downloadApp", pkgUrl, -1);
        PackageDownloadInfo model = new PackageDownloadInfo(pkgUrl, pkgName, callBack, null, 0);
        DownloadService.launchDownload(activity, model);
        ToastUtil.showShortToast(activity, "已开始下载");
    }
    
    /**
     * Builds an AdInfo from the JSON and opens PopWindowActivity; unlike openPopWindowByType it
     * sets no fromUrl.
     */
    public static void openPopWindow(Activity activity, String configStr) {
        try {
            JSONObject config = new JSONObject(configStr);
            AdInfo info = new AdInfo();
            info.jsonToObject(config);
            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model", info);
            intent.setClass(activity, PopWindowActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * The event key ends in the MD5 of the id, so each notification pop-up gets its own key;
     * closeNotificationPopWindow sends the same event.
     */
    public static void closeNotification(String notificationId) {
        AdRepository.getInstance().sendEvent("notification_popwindow_finish" + UrlUtils.md5(notificationId), "close");
    }
    
    public static void openInnerPage(Activity activity, String from, String innerPageConfig, String optJson) {
        openWebViewWithClass(from, innerPageConfig, optJson, activity, BrowserActivity.class);
    }
    
    /**
     * Compares now with a stored expiry timestamp in milliseconds; when none is stored, the
     * default 0 makes it count as expired.
     */
    private static boolean isFreezeAdExpired() {
        long freezeTime = MMKV.defaultMMKV().decodeLong("FREEZE_EX_AD_EXPIRED", 0L);
        return System.currentTimeMillis() > freezeTime;
    }
    
    public static void openWebViewPage(Activity activity, String from, String innerPageConfig, String optJson) {
        openWebViewWithClass(from, innerPageConfig, optJson, activity, WebViewActivity.class);
    }
    
    /**
     * Any exception from the package lookup, such as an unknown package, counts as not installed;
     * the result is reported as 1 or 0 when optional carries opt JSON.
     */
    public static boolean checkAppInstalled(Activity activity, String packageName, String optional) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean installed = packageInfo != null;
        reportEvent(optional, "hasInstall", packageName, installed ? 1 : 0);
        return installed;
    }
    
    public static String getToken() {
        return AdManager.getInstance().getToken();
    }
    
    /**
     * Returns null when either the device or its model is missing.
     */
    public static String getDeviceModelId() {
        return AdManager.getInstance().getDevice() != null && AdManager.getInstance().getDevice().getModel() != null ?
                AdManager.getInstance().getDevice().getModel().getId() : null;
    }
    
    public static String getPlatformStr() {
        if (AdManager.getInstance().getConfig() != null) {
            return AdManager.getInstance().getConfig().getPlatform_str();
        }
        return null;
    }
    
    /**
     * Removes the stored value whose key is the scheme string; the activity is not used.
     */
    public static void handleScheme(Activity activity, String scheme) {
        AppUtils.removeVipValue(scheme);
    }
    
    /**
     * Opens one of the fixed pages known to getPageModel; an unknown id opens nothing.
     */
    public static void openWebView(Activity activity, String inScheme) {
        WebViewConfig model = getPageModel(inScheme);
        if (null != model) {
            Intent intent = new Intent();
            intent.putExtra("ext_webView_pageconfig", model.toPageConfig());
            intent.putExtra("ext_webView_from_url", model.getUrl());
            intent.setClass(activity, WebViewActivity.class);
            activity.startActivity(intent);
        }
    }
    
    /**
     * Starts from the builder's defaults and overrides only the keys present in the JSON, so "{}"
     * yields a page with just the URL set; invalid JSON yields null, which callers take as a
     * reason not to open a page.
     */
    private static WebViewConfig buildWebModel(String url, String config) {
        try {
            JSONObject node = new JSONObject(config);
            WebViewConfig.Builder builder = new WebViewConfig.Builder();
            builder.url(url);
            if (node.has("title")) {
                builder.title(node.optString("title"));
            }
            if (node.has("orientation")) {
                builder.orientation(node.optInt("orientation"));
            }
            if (node.has("hasRefresh")) {
                builder.hasRefresh(node.optBoolean("hasRefresh"));
            }
            if (node.has("hasBack")) {
                builder.hasBack(node.optBoolean("hasBack"));
            }
            if (node.has("hasClose")) {
                builder.hasClose(node.optBoolean("hasClose"));
            }
            if (node.has("hasInterceptBackBtn")) {
                builder.hasInterceptBackBtn(node.optBoolean("hasInterceptBackBtn"));
            }
            if (node.has("toolbarStatus")) {
                builder.toolbarStatus(node.optInt("toolbarStatus"));
            }
            if (node.has("statusBarColor")) {
                builder.statusBarColor(node.optString("statusBarColor"));
            }
            return builder.build();
        } catch (JSONException e) {
            return null;
        }
    }
    
    /**
     * Maps the ids "1001", "1002" and "1003" to fixed page URLs with styles that differ only in
     * status bar color; any other id, null or empty, returns null.
     */
    private static WebViewConfig getPageModel(String index) {
        if (!AppUtils.isNullOrEmpty(index)) {
            if (index.equals("1001")) {
                return buildWebModel("https://web.partner.example/page/game/turntable",
                        "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#f1402c\"}");
            } else if (index.equals("1002")) {
                return buildWebModel("https://web.partner.example/page/game/scratchcard",
                        "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#fa8b25\"}");
            } else if (index.equals("1003")) {
                return buildWebModel("https://web.partner.example/page/game/idiom",
                        "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#4e01d3\"}");
            }
        }
        return null;
    }
    
    /**
     * Reads the stored value for key; the activity is not used.
     */
    public static String resolveString(Activity activity, String key) {
        return AppUtils.getVipValue(key);
    }
    
    /**
     * Type 0 opens this package's WebViewActivity and type 1 the same-named activity from another
     * module; -1 and any other value open nothing. The config string is passed through without
     * parsing, and only when non-empty.
     */
    public static void openPageByType(int type, String pageUrl, String jsonString, Activity activity) {
        if (type == -1){
            return;
        }
        if (type == 0) {
            Intent intent = new Intent();
            intent.putExtra("ext_webView_from_url", pageUrl);
            if (!AppUtils.isNullOrEmpty(jsonString)) {
                intent.putExtra("ext_webView_pageconfig", jsonString);
            }
            intent.setClass(activity, WebViewActivity.class);
            activity.startActivity(intent);
        } else if (type == 1) {
            Intent intent = new Intent();
            intent.putExtra("ext_webView_from_url", pageUrl);
            if (!AppUtils.isNullOrEmpty(jsonString)) {
                intent.putExtra("ext_webView_pageconfig", jsonString);
            }
            intent.setClass(activity, com.example.sdk.module.activity.WebViewActivity.class);
            activity.startActivity(intent);
        }
    }
    
    /**
     * Stores scheme under key through AppUtils, the value that resolveString reads and
     * handleScheme removes.
     */
    public static void storeValue(Activity activity, String key, String scheme) {
        AppUtils.saveVipValue(key, scheme);
    }
    
    public static void openInnerUrlWithClass(Activity activity, Class<?> clazz, String from, String innerPageConfig, String optJson) {
        openWebViewWithClass(from, innerPageConfig, optJson, activity, clazz);
    }
    
    /**
     * Picks the pop-up activity by type: 0 and 1 take an AdInfo, 2 and 3 an AdPageInfo with their
     * own activities, and 4 and 5 share PopWindowType4Activity; other types do nothing. Each
     * branch records fromUrl on the model before passing it under the same extra key, and invalid
     * JSON is logged without opening anything.
     */
    public static void openPopWindowByType(int type, String fromUrl, Activity activity, String jsonString) {
        if (type == 0) {
            try {
                JSONObject config = new JSONObject(jsonString);
                AdInfo info = new AdInfo();
                info.jsonToObject(config);
                info.fromUrl = fromUrl;
                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model", info);
                intent.setClass(activity, PopWindowActivity.class);
                activity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 1) {
            try {
                JSONObject config = new JSONObject(jsonString);
                AdInfo info = new AdInfo();
                info.jsonToObject(config);
                info.fromUrl = fromUrl;
                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model", info);
                intent.setClass(activity, RewardPopWindowActivity.class);
                activity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 2) {
            try {
                JSONObject config = new JSONObject(jsonString);
                AdPageInfo info = new AdPageInfo();
                info.jsonToObject(config);
                info.fromUrl = fromUrl;
                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model", info);
                intent.setClass(activity, PopWindowType2Activity.class);
                activity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if(type == 3) {
            try {
                JSONObject config = new JSONObject(jsonString);
                AdPageInfo info = new AdPageInfo();
                info.jsonToObject(config);
                info.fromUrl = fromUrl;
                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model", info);
                intent.setClass(activity, PopWindowType3Activity.class);
                activity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if(type == 4 || type == 5) {
            try {
                JSONObject config = new JSONObject(jsonString);
                AdPageInfo info = new AdPageInfo();
                info.jsonToObject(config);
                info.fromUrl = fromUrl;
                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model", info);
                intent.setClass(activity, PopWindowType4Activity.class);
                activity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * True only when the config exists and its flag equals 1.
     */
    public static boolean isAdPopConfirmEnabled() {
        return AdManager.getInstance().getConfig() != null && AdManager.getInstance().getConfig().getAdPopConfirm() == 1;
    }
    
    public static void closeNotificationPopWindow(String data) {
        AdRepository.getInstance().sendEvent("notification_popwindow_finish" + UrlUtils.md5(data), "close");
    }
    
    /**
     * Returns the MD5 of the input, the same hash used in the close-event keys.
     */
    public static String transformString(String input) {
        return UrlUtils.md5(input);
    }
    
    /**
     * Skips silently when no dispatcher instance exists.
     */
    public static void notifyUserEvent(String eventId, String params) {
        if (EventDispatcher.getInstance() != null) {
            EventDispatcher.getInstance().notifyEvent(eventId, params);
        }
    }
    
    /**
     * Sends nothing when optJson is null or empty. returnValue maps negatives to an empty string,
     * positives to "1" and zero to "0", so checkAppInstalled reports 1 or 0 while the action
     * reports send none.
     */
    private static void reportEvent(String optJson, String methodName, String paramValue, int returnValue) {
        if (AppUtils.isNullOrEmpty(optJson)) {
            return;
        }
        try {
            JSONObject optJsonObj = new JSONObject(optJson);
            // Missing actionId, taskId or code become empty strings because optString falls back
            // to empty; the class name sent is a fixed value.
            AdReport.create().actionId(optJsonObj.optString("actionId") == null ? "" : optJsonObj.optString("actionId"))
                    .taskId(optJsonObj.optString("taskId") == null ? "" : optJsonObj.optString("taskId"))
                    .code(optJsonObj.optString("code") == null ? "" : optJsonObj.optString("code"))
                    .className("APP2019")
                    .methodName(methodName)
                    .paramValue(paramValue)
                    .returnValue(returnValue >= 0 ? returnValue > 0 ? "1" : "0" : "").report();
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Reports the open before building the page, so a report goes out even when the config is
     * invalid and no page opens; the URL is also put in its own extra.
     */
    private static void openWebViewWithClass(String from, String innerPageConfig, String optJson, Activity activity, Class<?> tClass) {
        reportEvent(optJson, "openInnerUrl", from, -1);
        WebViewConfig model = buildWebModel(from, innerPageConfig);
        if (null != model) {
            Intent intent = new Intent();
            intent.putExtra("ext_webView_pageconfig", model.toPageConfig());
            intent.putExtra("ext_webView_from_url", from);
            intent.setClass(activity, tClass);
            activity.startActivity(intent);
        }
    }
}
