package app.ad2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import ad.adapter.AdTokenManager;
import ad.adapter.FullScreenVideoLoader;
import ad.api.LoadListener;
import adloader.AdLoaderFactory;
import adloader.NotificationSetup;
import adsdk.AdManager;
import api.ApiClient;
import app.ads.AppRouter;
import com.app.sdk.ad.data.report.EventReport;
import com.google.gson.Gson;
import org.json.JSONException;
import org.json.JSONObject;
import sdk.ads.core.network.model.AdConfigResponse;
import ubae.ScreenUtils;
import client.sdk.core.login.LoginManager;

/**
 * The app's short ways into the ad SDK: who the member is, the dialogs and pop windows that carry
 * ads, and the pages that show them.
 */
public class AdUtils {

    /**
     * The logged-in member's id, which every ad request carries as its user id.
     */
    public static String getMemberId() {
        return AdManager.getInstance().getUserId();
    }

    /**
     * A dialog that plays a video ad after showing its text.
     */
    public static LoadListener createSettings() {
        return new FullScreenVideoLoader();
    }

    /**
     * A reward pop window, followed by a token of its own.
     */
    public static NotificationSetup createAdProvider() {
        return new AdTokenManager();
    }

    /**
     * Opens the pop window of the given style with the dialog's JSON; its events come back under
     * the token.
     */
    public static void showRewardAd(int style, String token, Activity activity, String dialogJson) {
        AppRouter.openPopWindowByType(style, token, activity, dialogJson);
    }

    /**
     * A button of the pop window of this token was pressed: the pop window is closed.
     */
    public static void reportImpression(String token) {
        AppRouter.closeNotification(token);
    }

    /**
     * Shows the ad of the code on its own page over the activity.
     */
    public static void openDetail(Activity activity, int type, String adCode) {
        AdLoaderFactory.getPageLauncher().launchVideoActivity(activity, adCode, true);
    }

    /** The ad config's turn (0 until the config has arrived). */
    public static int getTurn2() {
        AdConfigResponse.AdConfigModel config = AdManager.getInstance().getConfig();
        return config == null ? 0 : config.getTurn();
    }

    /** The ad config's ad turn (0 until the config has arrived). */
    public static int getAdTurn2() {
        AdConfigResponse.AdConfigModel config = AdManager.getInstance().getConfig();
        return config == null ? 0 : config.getAdTurn();
    }

    /** The app key of the CSJ network in the ad config, empty without one. */
    public static String getAdPlatformName() {
        AdConfigResponse.AdConfigModel config = AdManager.getInstance().getConfig();
        if (config != null && config.getPlatform() != null) {
            for (AdConfigResponse.PlatformBean platform : config.getPlatform()) {
                if ("csj".equals(platform.getChannel())) {
                    return platform.getAppKey();
                }
            }
        }
        return "";
    }

    /** Whether ads are confirmed before they pop (the config's adPopConfirm). */
    public static boolean isReady() {
        return AppRouter.isAdPopConfirmEnabled();
    }

    /** The member's token from the login. */
    public static String getAccessToken() {
        return AdManager.getInstance().getToken();
    }

    /** The ad config as JSON, empty until it has arrived. */
    public static String getCachedAdInfo() {
        AdConfigResponse.AdConfigModel config = AdManager.getInstance().getConfig();
        return config == null ? "" : new Gson().toJson(config);
    }

    /** Reports an event of the framework's modules (v1/eventreport). */
    public static void reportAdEvent(String qfqId, String action, String category, String label, String value) {
        JSONObject data = new JSONObject();
        try {
            data.put("qfqId", qfqId).put("category", category).put("label", label).put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReport report = new EventReport();
        report.setEventName(action);
        report.setSensorData(data);
        ApiClient.getInstance().postEventReport(report, response -> {
        }, null);
    }

    /** The height above the content that a full-screen page adds: the status bar. */
    public static int getWindowInset(Activity activity) {
        return ScreenUtils.getStatusBarHeight(activity);
    }

    /** The download channel of this install, as the app settings hold it ("0": the compliant build). */
    public static String getDeviceKey() {
        return LoginManager.getInstance().getAppConfig().getAppChannel();
    }

    /**
     * Styles a page's status bar before its layout is set: the bar's colour (the dimmed backdrop of
     * the dialog-like pages, transparent or white for the others), dark icons on a light page, and
     * whether the page lays itself out under the bar (it then keeps its own top margin clear).
     */
    public static void showPrivacyDialog(Activity activity, boolean darkIcons, String statusBarColor, boolean underStatusBar) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(statusBarColor));
        int flags = window.getDecorView().getSystemUiVisibility();
        if (underStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (darkIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static boolean isFullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    public static int getStatusHeight(Activity activity) {
        return ScreenUtils.getStatusBarHeight(activity);
    }

    /** Opens the web page of the url on the ad browser, with its page config (toolbar, status bar). */
    public static void showInterstitial(int direction, String url, String pageConfig, Activity activity) {
        activity.startActivity(new android.content.Intent(activity, com.sdk.core.ads.ui.BrowserActivity.class)
                .putExtra("ext_webView_from_url", url).putExtra("ext_webView_pageconfig", pageConfig));
    }

    /** The app id the SDK was started with. */
    public static String getSessionToken() {
        return AdManager.getInstance().getAppId();
    }

    /** The SDK version the app hands in with its InitConfig. */
    public static String getChannel() {
        return AdManager.getInstance().getSdkVersion();
    }

    /**
     * Offers an app that is not installed through a reward video: once it has played through, its
     * APK is downloaded and installed; the callback gets 0, or -1 when no video could be shown.
     */
    public static void loadRewardVideo(Activity activity, install.InstallTask task, InstallCallback callback) {
        app.module.ads.manager.AdManager.loadRewardedVideo(activity, new ads.AdSlotConfig().setTitle("install_reward_video")
                .setAppName(task.name).setDownloadUrl(task.downloadUrl), (success, data) -> {
            if (success) {
                adsdk.core.library.module.download.DownloadService.launchDownload(activity,
                        new com.app.sdk.ad.data.entity.PackageDownloadInfo(task.downloadUrl, task.packageName, null, null, 0));
            }
            callback.onResult(success ? 0 : -1);
        });
    }

    public interface InstallCallback {
        void onResult(int errorCode);
    }

    private static final java.util.Map<Integer, String> shownChannels = new java.util.concurrent.ConcurrentHashMap<>();

    /** An ad of the type was shown by the channel's network. */
    public static void setShownChannel(int adType, String channel) {
        if (channel != null) {
            shownChannels.put(adType, channel);
        }
    }

    /** The platform id (ad config) of the network that showed the last ad of the type, null before one. */
    public static String getPlatformId(int adType) {
        String channel = shownChannels.get(adType);
        return channel == null ? null : ads.AdManager.getPlatformId(channel);
    }

    /** The app's version name. */
    public static String getVersionName() {
        return ubae.AppUtils.getVersionName(AdManager.getInstance().getContext());
    }
}
