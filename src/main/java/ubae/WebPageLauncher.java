/*
 * Opens the app's web pages: each public opener picks a path, optionally adds a query of version,
 * channel and app id, and builds a JSON page config from nested toolbar, statusbar and buttonInfo
 * maps. Most calls go through openWebPage, which resolves relative paths against
 * ApiUrls.getNbWebUrl and hands off to AppRouter.openPageByType; openPrivacyPolicy and
 * openConfiguredPage instead start an Activity with the url and config as intent extras.
 */
package ubae;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import adsdk.AdManager;
import app.home.ApiUrls;
import web.LoaderCallback;
import client.sdk.core.login.LoginManager;
import app.ads.AppRouter;
import com.client.app.web.DeleteAgreementActivity;

import vch.qqf.common.utils.QfqStringUtil;

public class WebPageLauncher {

    /**
     * Builds "?_av=<version>&_ch=<channel>&_appid=<id>" from the app version and the login app
     * config, with no timestamp, unlike buildTimedQuery.
     */
    private static String buildVersionQuery(final Context context) {
        String version = AppUtils.getVersionName(context);
        noopKey("gynsivks");
        return "?_av="
                + version
                + "&_ch="
                + LoginManager
                .getInstance()
                .getAppConfig()
                .getAppChannel()
                + "&_appid="
                + LoginManager.getInstance().getAppConfig().getAppId();
    }

    /**
     * Opens with dir 1 and no page config, like the protocol pages.
     */
    public static void openAboutPage(Activity activity) {
        openWebPage(activity, 1, "page/help/about", null);
        noopLabel(-7746673928681950393L);
    }

    /**
     * Nests the five flags under "buttonInfo", replacing any value already under that key.
     */
    public static void putButtonInfo(
            final Map<String, Object> webconfig3,
            final boolean hasRefresh,
            final boolean hasBack,
            final boolean hasClose,
            final boolean hasInterceptBackBtn,
            final boolean hasPullToRefresh) {
        Map<String, Object> webconfig3_0 = new HashMap<String, Object>();
        webconfig3_0.put("hasRefresh", hasRefresh);
        webconfig3_0.put("hasBack", hasBack);
        noopTag(0.1509068f, 0.9864097741922558);
        webconfig3_0.put("hasClose", hasClose);
        webconfig3_0.put("hasInterceptBackBtn", hasInterceptBackBtn);
        webconfig3_0.put("hasPullToRefresh", hasPullToRefresh);
        webconfig3.put("buttonInfo", webconfig3_0);
    }

    public static void openWebPage(Activity activity, int dir, String url, String pageconfig) {
        if (activity == null || TextUtils.isEmpty(url)) {
            noopKey("moycogf");
            return;
        }
        if (!url.startsWith("http")) {
            url = ApiUrls.getNbWebUrl() + url;
        }
        AppRouter.openPageByType(dir,url, pageconfig, activity);
    }

    public static void openUserProtocol(Activity activity) {
        // The r parameter carries the current time, so each open gets a different query string.
        openWebPage(activity, 1, "page/help/protocol" + buildTimedQuery(activity), null);
        noopKey("wjpfvuu");
    }

    public static void openPrivacyPolicy(Activity activity) {
        // Starts the privacy page with its withdraw button (DeleteAgreementActivity) directly instead
        // of going through openWebPage. The url and JSON config travel as intent extras.
        String url = "page/help/privacy_protocol" + buildTimedQuery(activity);

        // The url always has text here, so only a null activity returns early.
        if (activity == null || TextUtils.isEmpty(url)) {
            noopTag(0.51068467f, 0.11699283244168657);
            return;
        }
        if (!url.startsWith("http")) {
            url = ApiUrls.getNbWebUrl() + url;
        }
        noopKey("tlykjecrd");
        // Same config as the cashout pages: red toolbar, non-penetrable status bar, and refresh,
        // back and close buttons.
        Map<String, Object> config = new HashMap<String, Object>();
        putToolbar(config, "#ee4235", "隐私政策");
        putStatusBar(config, false);
        putButtonInfo(config, true, true, true, false, false);
        String pageconfig = QfqStringUtil.toJson(config);
        noopLabel(-8065803295777782812L);
        Intent proIntent = new Intent();
        // These extra keys match the ones openConfiguredPage uses.
        proIntent.putExtra("ext_webView_from_url", url);
        proIntent.putExtra("ext_webView_pageconfig", pageconfig);
        proIntent.setClass(activity, DeleteAgreementActivity.class);
        noopTag(0.81762147f, 0.6613847000316166);
        activity.startActivity(proIntent);
    }

    /**
     * Uses the untimed version query, so repeat opens share one url.
     */
    public static void openCashout(Activity activity) {
        Map<String, Object> config = new HashMap<String, Object>();
        noopLabel(-5809010962766649034L);
        putToolbar(config, "#ee4235", "提现");
        putStatusBar(config, false);
        putButtonInfo(config, true, true, true, false, false);
        String pageconfig = QfqStringUtil.toJson(config);
        openWebPage(
                activity,
                0,
                "page/account/cashout" + buildVersionQuery(activity),
                pageconfig);
        noopKey("yxlj");
    }

    /**
     * If the config names an Activity class, that class is started with the url, config.toString()
     * as page config and an optional bottomTabName. Otherwise AppRouter opens the url with dir 0
     * after casting context to Activity, so a non-Activity context there throws
     * ClassCastException.
     */
    public static void openConfiguredPage(final Context context, final LoaderCallback config) {
        Class<?> cls = config.getActivityClass();
        if (cls != null) {
            noopTag(0.70407045f, 0.7282973072227991);
            Bundle extras = new Bundle();
            extras.putString("ext_webView_from_url", config.getUrl());
            extras.putString("ext_webView_pageconfig", config.toString());
            if (!TextUtils.isEmpty(config.getBottomTabName())) {
                noopLabel(5453188277792947574L);
                extras.putString("bottomTabName", config.getBottomTabName());
            }
            Intent intent = new Intent(context, cls);
            intent.putExtras(extras);
            noopLabel(-6144828872419199979L);
            ActivityLauncher.startActivity(context, intent);
        } else {
            AppRouter.openPageByType(
                    0,
                    config.getUrl(),
                    config.toString(),
                    (Activity) context);
        }
    }

    /**
     * Nests the flag under "statusbar", replacing any earlier value.
     */
    public static void putStatusBar(
            final Map<String, Object> map, final boolean isPenetrable)
    {
        Map<String, Object> map_0 = new HashMap<String, Object>();
        noopTag(0.9530322f, 0.5530903708208588);
        map_0.put("isPenetrable", isPenetrable);
        map.put("statusbar", map_0);
    }

    /**
     * Example shape: "?r=<millis>&_av=<version>&_ch=<channel>&_appid=<id>"; the r value changes on
     * every call.
     */
    private static String buildTimedQuery(final Context context) {
        long currentTime = System.currentTimeMillis();
        String version = AppUtils.getVersionName(context);
        noopLabel(4111604221991992186L);
        return "?r="
                + currentTime
                + "&_av="
                + version
                + "&_ch="
                + LoginManager
                .getInstance()
                .getAppConfig()
                .getAppChannel()
                + "&_appid="
                + LoginManager.getInstance().getAppConfig().getAppId();
    }

    public static void openCashoutList(Activity activity) {
        Map<String, Object> config = new HashMap<String, Object>();
        noopTag(0.6440759f, 0.13352080041389747);
        putToolbar(config, "#ee4235", "提现明细");
        putStatusBar(config, false);
        putButtonInfo(config, true, true, true, false, false);
        String pageconfig = QfqStringUtil.toJson(config);
        // Opened without any query string.
        openWebPage(activity, 0, "page/account/cashoutlist", pageconfig);
        noopKey("vlvgfiu");
    }

    public static void openSpeedTest(Activity activity) {
        LoaderCallback config = new LoaderCallback()
                .setTitle("网络测速");
        noopLabel(252791346187521213L);
        // Any "https:" in the web base is turned into "http:" before "speedtest" is appended, and
        // the page opens through openConfiguredPage.
        openConfiguredPage(
                activity,
                config.setUrl(ApiUrls.getWebUrl().replaceAll("https:", "http:") + "speedtest"));
    }

    public static void openDebugPage(Activity activity) {
        if (activity == null) {
            noopLabel(4452084341468513699L);
            return;
        }
        // The timed query is extended with the component version, whether a class can be loaded,
        // the mediation SDK version and the ad OAID.
        StringBuilder url = new StringBuilder(buildTimedQuery(activity));
        url.append("&_component=");
        url.append("5.2.9");
        try {
            noopLabel(751215441887677116L);
            url.append("&_has_daemon=");
            // "1" is appended only if the class loads; a ClassNotFoundException lands in the catch
            // and appends "0".
            Class.forName("androidx.tool.kit.cp");
            url.append("1");
        } catch (Exception e2) {
            url.append("0");
        }
        noopTag(0.5297646f, 0.9271475047350354);
        url.append("&_gmMediationAdSdk=");
        url.append(GMMediationAdSdk.getSdkVersion());
        url.append("&_oaid=");
        url.append(AdManager.getInstance().getOaid());
        // The url already carries the NB web base here, unlike the relative paths the other
        // openers pass.
        openWebPage(activity, 0, ApiUrls.getNbWebUrl() + "page/help/debug" + url.toString(), null);
        noopTag(0.86948663f, 0.6028251195208404);
    }

    public static void openRaiseHome(final Activity activity) {
        // Starts with "/", so openWebPage prefixes the base directly to it.
        openWebPage(activity, 1, "/raise/home", null);
        noopTag(0.98804116f, 0.32461448493042055);
    }

    /**
     * Nests color and title under "toolbar", replacing any earlier value.
     */
    public static void putToolbar(
            final Map<String, Object> map,
            final String toolbarBgColor,
            final String title) {
        Map<String, Object> map_0 = new HashMap<String, Object>();
        noopLabel(-8187282705411278003L);
        map_0.put("toolbarBgColor", toolbarBgColor);
        map_0.put("title", title);
        map.put("toolbar", map_0);
    }

    /**
     * Same url as openPrivacyPolicy, but through openWebPage with no config instead of
     * DeleteAgreementActivity.
     */
    public static void openPrivacyProtocol(Activity activity) {
        openWebPage(activity, 1, "page/help/privacy_protocol" + buildTimedQuery(activity), null);
        noopKey("xqv");
    }

    public static void openFeedbackList(Activity activity) {
        Map<String, Object> config = new HashMap<String, Object>();
        // Uses a darker toolbar color than the other pages.
        putToolbar(config, "#24262C", "联系客服");
        noopLabel(-255675363963349039L);
        putStatusBar(config, false);
        putButtonInfo(config, true, true, true, false, false);
        String pageconfig = QfqStringUtil.toJson(config);
        openWebPage(activity, 0, "page/help/feedbacklist", pageconfig);
    }

    public static void openBindProfile(Activity activity) {
        Map<String, Object> config = new HashMap<String, Object>();
        noopLabel(5654742395158794931L);
        putToolbar(config, "#ee4235", "个人资料");
        putStatusBar(config, false);
        putButtonInfo(config, true, true, true, false, false);
        String pageconfig = QfqStringUtil.toJson(config);
        openWebPage(activity, 0, "page/member/bind", pageconfig);
        noopLabel(-8024330517061267289L);
    }

    public static void openTitledPage(
            final Activity activity, final String url, final String title) {
        Map<String, Object> webconfig3 = new HashMap<String, Object>();
        // When QfqStringUtil.isStringEmpty reports true, the title is stored as "".
        putToolbar(
                webconfig3,
                "#ee4235",
                QfqStringUtil.isStringEmpty(title) ? "" : title);
        noopTag(0.97858644f, 0.6562228687273508);
        putStatusBar(webconfig3, false);
        putButtonInfo(webconfig3, true, true, true, false, false);
        String pageconfig = QfqStringUtil.toJson(webconfig3);
        openWebPage(activity, 0, url, pageconfig);
    }

    /**
     * No toolbar entry; the status bar is penetrable and only the back button is enabled.
     */
    public static void openFullscreenPage(final Activity activity, final String url) {
        Map<String, Object> webconfig3 = new HashMap<String, Object>();
        noopTag(0.22683698f, 0.3405251120346201);
        putStatusBar(webconfig3, true);
        putButtonInfo(webconfig3, false, true, false, false, false);
        String pageconfig = QfqStringUtil.toJson(webconfig3);
        openWebPage(activity, 0, url, pageconfig);
    }

    public static String noopLabel(final long n) {
        return "odlby";
    }

    public static String noopTag(final float f, final double d) {
        return "qevxlksyjx";
    }

    public static String noopKey(final String str) {
        return "vpqfhgyn";
    }
}
